/*
 * Button that shows a thumbnail of an image, scaled to 50 pixels wide with its aspect ratio kept,
 * and also holds the full image, an index and a filename.
 */
package PelmeNex;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ImageButton extends JButton {

    private BufferedImage img;
    /**
     * Stays -1 unless the two-argument constructor supplies an index.
     */
    int index = -1;
    public String filename;

    public ImageButton(BufferedImage img) {
        super();
        setImg(img);
        setHorizontalTextPosition(JButton.CENTER);
        setVerticalTextPosition(JButton.BOTTOM);
        setIcon(new ImageIcon(img.getScaledInstance(50, -1, Image.SCALE_FAST)));
    }

    public ImageButton(BufferedImage img, int index) {
        this(img);
        this.index = index;
    }

    public BufferedImage getImg() {
        return img;
    }

    /**
     * Replacing the image here leaves the icon built by the constructor unchanged.
     */
    public void setImg(BufferedImage img) {
        this.img = img;
    }
}
