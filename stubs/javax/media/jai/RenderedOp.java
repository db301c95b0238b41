/*
 * Stand-in for Java Advanced Imaging's RenderedOp: holds the image that JAI.create loaded.
 */
package javax.media.jai;

import java.awt.image.BufferedImage;

public class RenderedOp {

    private BufferedImage image;

    RenderedOp(BufferedImage image) {
        this.image = image;
    }

    public BufferedImage getAsBufferedImage() {
        return image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    public void dispose() {
        image = null;
    }
}
