/*
 * Shows an image at a zoom factor and lets the user mark a crop rectangle by pressing and
 * dragging. The press point goes into area[0] and each drag or release point into area[1], both
 * divided by Scale, so they are in image pixels. The getters turn these two corners into a
 * top-left corner and a size, and paint draws that rectangle in red over the zoomed image.
 */
package PelmeNex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteLayout;

public class ImagePanelArea extends JPanel {

    BufferedImage img;
    /**
     * Two corners of the selection in image pixels, in any order; the getters sort them out.
     */
    Point[] area;
    private float Scale = 1.0f;

    public ImagePanelArea() {
        initComponents();
        img = null;
        // With no image yet, both corners start at the origin.
        area = new Point[2];
        area[0] = new Point(0, 0);
        area[1] = new Point(0, 0);
    }

    public ImagePanelArea(BufferedImage img) {
        initComponents();
        this.img = img;
        area = new Point[2];
        area[0] = new Point(0, 0);
        // The selection starts as the whole image.
        area[1] = new Point(img.getWidth(), img.getHeight());
        repaint();
    }

    private void initComponents() {

        addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseDragged(MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }

            public void mouseReleased(MouseEvent evt) {
                formMouseReleased(evt);
            }
        });
        setLayout(new AbsoluteLayout());
    }

    private void formMouseDragged(MouseEvent evt) {
        // Mouse positions are divided by Scale: at zoom 2, a drag to (200, 100) gives the corner
        // (100, 50).
        area[1].x = Math.round(evt.getX() / Scale);
        area[1].y = Math.round(evt.getY() / Scale);
        repaint();
    }

    private void formMouseReleased(MouseEvent evt) {
        area[1].x = Math.round(evt.getX() / Scale);
        area[1].y = Math.round(evt.getY() / Scale);
        repaint();
    }

    private void formMousePressed(MouseEvent evt) {
        area[0].x = Math.round(evt.getX() / Scale);
        area[0].y = Math.round(evt.getY() / Scale);
        repaint();
    }

    @Override
    public void paint(Graphics g) {
        // The background is painted first, so nothing of an earlier or cleared image stays shown.
        super.paint(g);
        if (img != null) {
            int newW = (int) (img.getWidth() * Scale);
            int newH = (int) (img.getHeight() * Scale);
            g.drawImage(img, 0, 0, newW, newH, null);
            g.setColor(Color.red);
            g.drawRect(Math.round(getXImg() * Scale),
                    Math.round(getYImg() * Scale),
                    Math.round(getWidthImg() * Scale),
                    Math.round(getHeightImg() * Scale));
        }
    }

    public int getXImg() {
        return Math.min(area[0].x, area[1].x);
    }

    public int getYImg() {
        return Math.min(area[0].y, area[1].y);
    }

    public int getWidthImg() {
        // Width runs from the left corner to the right one, clipped at the image's right edge, so
        // an image must be set: corners 300 and 100 on a 250-wide image give x 100 and width
        // min(200, 150) = 150.
        return Math.min(Math.max(area[0].x, area[1].x) - getXImg(), img.getWidth() - getXImg());
    }

    public int getHeightImg() {
        // Same as the width, along the vertical axis and clipped at the bottom edge.
        return Math.min(Math.max(area[0].y, area[1].y) - getYImg(), img.getHeight() - getYImg());
    }

    public void setImage(BufferedImage bi) {
        // The selection is reset to the full image only when no image was shown before; a later
        // image keeps the previous selection.
        if (img == null) {
            area[0] = new Point(0, 0);
            area[1] = new Point(bi.getWidth(), bi.getHeight());
        }
        img = bi;
        repaint();
    }

    public float getScale() {
        return Scale;
    }

    public void setScale(float Scale) {
        // Does not repaint; the new zoom shows at the next paint.
        this.Scale = Scale;
    }
}
