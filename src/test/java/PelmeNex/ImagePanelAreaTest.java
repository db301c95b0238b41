/*
 * Drives ImagePanelArea with synthetic drags and reads the selection back as {x, y, width, height}
 * in image pixels. A new image starts fully selected, drags may run in any direction and are
 * clipped to the image, and panel points are divided by the scale. A selection also survives a
 * change of image.
 */
package PelmeNex;

import static PelmeNex.ImagePanelTest.mouse;
import static org.junit.Assert.assertArrayEquals;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImagePanelAreaTest {

    private static int[] selection(ImagePanelArea area) {
        return new int[] {area.getXImg(), area.getYImg(), area.getWidthImg(), area.getHeightImg()};
    }

    private static void drag(ImagePanelArea area, int x0, int y0, int x1, int y1) {
        mouse(area, MouseEvent.MOUSE_PRESSED, x0, y0);
        // A midpoint drag between press and release, as a real drag would send.
        mouse(area, MouseEvent.MOUSE_DRAGGED, (x0 + x1) / 2, (y0 + y1) / 2);
        mouse(area, MouseEvent.MOUSE_RELEASED, x1, y1);
    }

    @Test
    public void dragsInAnyDirectionGivePositiveSizesClippedAtTheImageEdges() {
        ImagePanelArea area = new ImagePanelArea();
        area.setImage(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB));
        assertArrayEquals(new int[] {0, 0, 200, 100}, selection(area));
        drag(area, 50, 40, 10, 300);
        // x is the smaller of 50 and 10, giving a width of 40; the bottom at 300 is clipped to
        // 100, so the height is 100 minus 40, which is 60.
        assertArrayEquals(new int[] {10, 40, 40, 60}, selection(area));
        drag(area, 300, 30, 150, 10);
        // The press at x 300 is clipped to 200, giving x 150 and width 50; y runs from 10 to 30.
        assertArrayEquals(new int[] {150, 10, 50, 20}, selection(area));
    }

    @Test
    public void selectionIsReadInImageCoordinatesAndKeptForLaterImages() {
        ImagePanelArea area = new ImagePanelArea(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB));
        area.setScale(2f);
        drag(area, 20, 20, 100, 60);
        // At scale 2, panel points (20,20) to (100,60) map to image points (10,10) to (50,30).
        assertArrayEquals(new int[] {10, 10, 40, 20}, selection(area));
        area.setImage(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB));
        assertArrayEquals(new int[] {10, 10, 40, 20}, selection(area));
    }
}
