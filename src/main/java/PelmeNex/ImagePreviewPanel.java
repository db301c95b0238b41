/*
 * Wraps an ImagePanelArea in a gray scroll pane, loads image files into it, and passes its crop
 * rectangle and zoom through. loadImage reads the file with JAI, hands the pixels to the area and
 * sizes the area to the image so the scroll pane can scroll it.
 */
package PelmeNex;

import java.awt.Dimension;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;

public class ImagePreviewPanel extends javax.swing.JPanel {

    ImagePanelArea ipa = null;
    private javax.swing.JScrollPane jScrollPane1;

    public ImagePreviewPanel() {
        initComponents();
        ipa = new ImagePanelArea();
        jScrollPane1.setViewportView(ipa);
    }

    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();

        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.LINE_AXIS));

        jScrollPane1.setBackground(new java.awt.Color(200, 200, 200));
        add(jScrollPane1);
    }

    public void loadImage(String filename) {
        if (filename == null) {
            // A null name swaps in a new empty area, dropping the old image, its selection and its
            // zoom, which returns to 1.
            ipa = new ImagePanelArea();
            jScrollPane1.setViewportView(ipa);
            PelmeVel.Auxiliar.clearMemory();
            return;
        }
        RenderedOp imgPI = JAI.create("fileload", filename);
        ipa.setImage(imgPI.getAsBufferedImage());
        // The preferred size uses the unzoomed image size, whatever the current zoom.
        ipa.setPreferredSize(new Dimension(imgPI.getWidth(), imgPI.getHeight()));
        jScrollPane1.setViewportView(ipa);
        ipa.repaint();
        jScrollPane1.validate();
        // Releases the JAI operation once its pixels have been taken as a BufferedImage.
        imgPI.dispose();
        PelmeVel.Auxiliar.clearMemory();
    }

    public int getCropX() {
        return ipa.getXImg();
    }

    public int getCropY() {
        return ipa.getYImg();
    }

    public int getCropWidth() {
        return ipa.getWidthImg();
    }

    public int getCropHeight() {
        return ipa.getHeightImg();
    }

    public float getScale() {
        return ipa.getScale();
    }

    public void setScale(float scale) {
        ipa.setScale(scale);
    }
}
