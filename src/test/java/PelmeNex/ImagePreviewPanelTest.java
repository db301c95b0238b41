/*
 * Writes real image files to a temporary folder and loads them through ImagePreviewPanel. A load
 * sets the crop to the whole picture. A null path keeps the area as the scroll pane's view but
 * drops its image, so painting shows only the background, and a later load still works. A missing
 * file must throw a RuntimeException whose message contains the path.
 */
package PelmeNex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JScrollPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImagePreviewPanelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes an all-black image; format selects both the ImageIO writer and the file extension.
     */
    private String write(int width, int height, String format) throws Exception {
        File file = new File(folder.getRoot(), "picture." + format);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, file);
        return file.getPath();
    }

    private static int[] crop(ImagePreviewPanel preview) {
        return new int[] {preview.getCropX(), preview.getCropY(), preview.getCropWidth(),
            preview.getCropHeight()};
    }

    @Test
    public void loadShowsTheWholePictureAndNullClearsThePreview() throws Exception {
        ImagePreviewPanel preview = new ImagePreviewPanel();
        // Assumes the scroll pane is the first child; the cast fails if that layout changes.
        JScrollPane scroll = (JScrollPane) preview.getComponent(0);
        preview.loadImage(write(120, 80, "png"));
        assertArrayEquals(new int[] {0, 0, 120, 80}, crop(preview));
        // The same ipa object stays as the viewport's view across loads.
        assertSame(preview.ipa, scroll.getViewport().getView());

        preview.loadImage(null);
        assertSame(preview.ipa, scroll.getViewport().getView());
        assertNull(preview.ipa.img);
        BufferedImage shown = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        // The area is not laid out inside a shown window, so it is given a size here; at zero size
        // nothing would be painted.
        preview.ipa.setSize(120, 80);
        preview.ipa.paint(shown.getGraphics());
        // The centre pixel matches the background colour, so no image was drawn.
        assertEquals(preview.ipa.getBackground().getRGB(), shown.getRGB(60, 40));

        preview.loadImage(write(64, 48, "jpg"));
        assertArrayEquals(new int[] {0, 0, 64, 48}, crop(preview));
        assertSame(preview.ipa, scroll.getViewport().getView());
    }

    @Test
    public void aFileThatCannotBeReadEndsInAnExceptionNamingIt() throws Exception {
        String missing = new File(folder.getRoot(), "missing.png").getPath();
        try {
            new ImagePreviewPanel().loadImage(missing);
            fail("a missing file was loaded");
        } catch (RuntimeException e) {
            // Only checks that the message contains the path, not its exact wording.
            assertTrue(e.getMessage().contains(missing));
        }
    }
}
