/*
 * Stand-in for Java Advanced Imaging (javax.media.jai), which no registry here serves. Only the
 * "fileload" operation that ImagePreviewPanel calls is offered; it hands the file to the JDK's
 * ImageIO (PNG, JPEG, GIF, BMP, TIFF).
 */
package javax.media.jai;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class JAI {

    /**
     * Reads the file named by param. A file that can't be read throws an exception naming it.
     */
    public static RenderedOp create(String opName, Object param) {
        if (!"fileload".equalsIgnoreCase(opName)) {
            throw new IllegalArgumentException("Unsupported operation: " + opName);
        }
        File file = new File(String.valueOf(param));
        try {
            BufferedImage image = ImageIO.read(file);
            if (image == null) {
                throw new IOException("No readable image format");
            }
            return new RenderedOp(image);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot load image " + file + ": " + e.getMessage(), e);
        }
    }
}
