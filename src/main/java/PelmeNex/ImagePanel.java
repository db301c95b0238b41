/*
 * Shows one image with a red crosshair, and optionally a circle, that the user can move and resize
 * with the mouse. The center and radius live in xc, yc and rc, measured in image coordinates
 * multiplied by scale, while mouse positions are first divided by the display zoom scaleint. A
 * press on the center square or the right-edge square sets type to move or resize, drags and the
 * release apply that change, and the release resets type. During drags the center and radius,
 * divided back by scale, are also copied into the center array.
 */
package PelmeNex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteLayout;

public class ImagePanel extends JPanel {

    private boolean enabledraw = false;
    public boolean drawCircle = true;
    private BufferedImage bi;
    public String Filename = "";
    public int img = -1;
    public int type = 0; //(0:None; 1:Move; 2:Resize)
    /**
     * Stored as image coordinates times scale: image x 200 at scale 0.5 is kept as 100.
     */
    private int xc, yc, rc = 5;
    private int[] center = {0, 0, 0}; // Last center (not read)
    /**
     * Display zoom used when painting and when converting mouse positions; every constructor sets
     * it to 1 and setScale changes it.
     */
    private float scaleint;
    /**
     * Factor between image coordinates and the stored xc, yc and rc; the public get and set
     * methods take their own factor instead.
     */
    private float scale;

    public ImagePanel(BufferedImage bi, int[] center, float scale, boolean EnableDraw) {
        setBi(bi);
        initComponents();
        // Copies the values into this panel's own array, so later drags leave the caller's array
        // untouched.
        this.center[0] = Math.round(center[0]);
        this.center[1] = Math.round(center[1]);
        this.center[2] = Math.round(center[2]);
        xc = Math.round(center[0] * scale);
        yc = Math.round(center[1] * scale);
        rc = Math.round(center[2] * scale);
        setEnabledraw(EnableDraw);
        this.scale = scale;
        this.scaleint = 1;
        repaint();
    }

    public ImagePanel(BufferedImage bi, float[] center, float scale, boolean EnableDraw) {
        setBi(bi);
        initComponents();
        this.center[0] = Math.round(center[0]);
        this.center[1] = Math.round(center[1]);
        this.center[2] = Math.round(center[2]);
        xc = Math.round(center[0] * scale);
        yc = Math.round(center[1] * scale);
        rc = Math.round(center[2] * scale);
        setEnabledraw(EnableDraw);
        this.scale = scale;
        this.scaleint = 1;
        repaint();
    }

    public ImagePanel(BufferedImage bi, int[] center, float scale, boolean EnableDraw, int pos) {
        setBi(bi);
        initComponents();
        // Keeps the caller's array itself, so each drag writes the center and radius back into it.
        this.center = center;
        xc = Math.round(center[0] * scale);
        yc = Math.round(center[1] * scale);
        rc = Math.round(center[2] * scale);
        setEnabledraw(EnableDraw);
        this.scale = scale;
        this.scaleint = 1;
        this.img = pos;
        repaint();
    }

    private void initComponents() {
        setBorder(BorderFactory.createEtchedBorder());
        setMaximumSize(new Dimension(249, 229));
        setMinimumSize(new Dimension(249, 229));
        addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }

            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }

            public void mouseReleased(MouseEvent evt) {
                formMouseReleased(evt);
            }
        });

        addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseDragged(MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        setLayout(new AbsoluteLayout());
    }

    private void formMouseReleased(MouseEvent evt) {
        // Offsets from the center to the mouse, both in the stored scale.
        int xr = xc - Math.round(evt.getX() / scaleint);
        int yr = yc - Math.round(evt.getY() / scaleint);
        if (type == 2) {
            // The radius becomes the absolute value of the smaller offset: center (100, 50) and
            // release at (130, 52) give xr -30 and yr -2, so rc is 30.
            rc = Math.abs(Math.min(xr, yr));
            repaint();
        }
        if (type == 1) {
            xc = Math.round(evt.getX() / scaleint);
            yc = Math.round(evt.getY() / scaleint);
            repaint();
        }
        // Release ends any move or resize; unlike a drag, it does not copy the result into center.
        type = 0;
    }

    private void formMousePressed(MouseEvent evt) {
        int xr = xc - Math.round(evt.getX() / scaleint);
        int yr = yc - Math.round(evt.getY() / scaleint);
        // Horizontal offset to the resize square, which sits at (xc + rc, yc).
        int xrr = xc + rc - Math.round(evt.getX() / scaleint);
        // Grabbing the center needs both offsets, multiplied by scale, under 5; the center then
        // snaps to the mouse.
        if (enabledraw && Math.abs(xr * scale) < 5 && Math.abs(yr * scale) < 5) {
            xc = Math.round(evt.getX() / scaleint);
            yc = Math.round(evt.getY() / scaleint);
            type = 1;
            repaint();
        }
        // Tested after the move check, so when both squares are hit, as with a small circle, type
        // ends as 2 and the press resizes.
        if (enabledraw && drawCircle && Math.abs(xrr * scale) < 5 && Math.abs(yr * scale) < 5) {
            rc = Math.abs(Math.min(xr, yr));
            type = 2;
            repaint();
        }
    }

    private void formMouseDragged(MouseEvent evt) {
        int xr = xc - Math.round(evt.getX() / scaleint);
        int yr = yc - Math.round(evt.getY() / scaleint);
        if (type == 2) {
            rc = Math.abs(Math.min(xr, yr));
            repaint();
        }
        if (type == 1) {
            xc = Math.round(evt.getX() / scaleint);
            yc = Math.round(evt.getY() / scaleint);
            repaint();
        }
        // After each drag event the center array receives the values divided by scale, e.g. xc 50
        // at scale 0.5 gives 100.
        center[0] = getXC(scale);
        center[1] = getYC(scale);
        center[2] = getRC(scale);
    }

    private void formMouseClicked(MouseEvent evt) {
    }   

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        try {
            Graphics2D g2D = (Graphics2D) g;
            // With no image set, getBi() returns null, this call throws, and the catch leaves only
            // the background and border painted.
            int newW = (int) (getBi().getWidth() * scaleint);
            int newH = (int) (getBi().getHeight() * scaleint);
            // Adds round(0.5 * scaleint), which at zoom 1 is one pixel, since Math.round rounds
            // 0.5 up.
            int x1 = Math.round(xc * scaleint) + Math.round(0.5f * scaleint);
            int y1 = Math.round(yc * scaleint) + Math.round(0.5f * scaleint);
            int r = Math.round(rc * scaleint);
            // Each crosshair arm is a quarter of the radius, at least 2: r 20 gives 5, while r 4
            // gives 1 and is raised to 2.
            int r2 = (int) (r * 0.25f);
            r2 = r2 < 2 ? 2 : r2;
            g.drawImage(getBi(), 0, 0, newW, newH, null);
            g2D.setColor(Color.red);
            g2D.setStroke(new BasicStroke(1.0f));
            // Each arm stops one pixel short of the center, so the center pixel itself stays
            // undrawn.
            g2D.drawLine(x1, y1 - r2, x1, y1 - 1);
            g2D.drawLine(x1, y1 + r2, x1, y1 + 1);
            g2D.drawLine(x1 - r2, y1, x1 - 1, y1);
            g2D.drawLine(x1 + r2, y1, x1 + 1, y1);
            g2D.drawString(Filename, 10, 10);
            if (drawCircle) {
                // Draws the 10 by 10 handle squares around the center and at the circle's right
                // edge, where presses start a move or a resize.
                g2D.drawRect(x1 - 5, y1 - 5, 10, 10);
                g2D.drawArc(x1 - r, y1 - r, 2 * r, 2 * r, 0, 360);
                g2D.drawRect(x1 + r - 5, y1 - 5, 10, 10);
            }
        } catch (NullPointerException ex) {
        }
    }

    /**
     * @return the enabledraw
     */
    public boolean isEnabledraw() {
        return enabledraw;
    }

    /**
     * @param enabledraw the enabledraw to set
     */
    public void setEnabledraw(boolean enabledraw) {
        this.enabledraw = enabledraw;
    }

    /**
     * @return the bi
     */
    public BufferedImage getBi() {
        return bi;
    }

    /**
     * @param bi the bi to set
     */
    public void setBi(BufferedImage bi) {
        this.bi = bi;
    }

    /**
     * Converts the stored value back to image coordinates by dividing by the given factor and
     * rounding.
     */
    public int getXC(float scale) {
        return Math.round(xc / scale);
    }

    public void setXC(int x, float scale) {
        this.xc = Math.round(x * scale);
    }

    public int getYC(float scale) {
        return Math.round(yc / scale);
    }

    public void setYC(int y, float scale) {
        this.yc = Math.round(y * scale);
    }

    public int getRC(float scale) {
        return Math.round(rc / scale);
    }

    public void setRC(int r, float scale) {
        this.rc = Math.round(r * scale);
    }

    /**
     * Rounds like getXC, so the float result is always a whole number.
     */
    public float getXC_f(float scale) {
        return Math.round(xc / scale);
    }

    public void setXC(float x, float scale) {
        this.xc = Math.round(x * scale);
    }

    public float getYC_f(float scale) {
        return Math.round(yc / scale);
    }

    public void setYC(float y, float scale) {
        this.yc = Math.round(y * scale);
    }

    public float getRC_f(float scale) {
        return Math.round(rc / scale);
    }

    public void setRC(float r, float scale) {
        this.rc = Math.round(r * scale);
    }

    /**
     * Returns the display zoom scaleint, not the scale passed to the constructor.
     */
    public float getScale() {
        return scaleint;
    }

    public void setScale(float scale) {
        this.scaleint = scale;
    }

    /**
     * Stores the array itself, so later drags write into the caller's array.
     */
    public void setCenter(int[] c) {
        this.center = c;
    }

    public void setCenter(float[] c) {
        this.center = new int[3];
        // Casting truncates toward zero, unlike the constructors' rounding: 2.7 becomes 2 here but
        // 3 there.
        this.center[0] = (int) c[0];
        this.center[1] = (int) c[1];
        this.center[2] = (int) c[2];
    }
}
