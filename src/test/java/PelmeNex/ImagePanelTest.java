/*
 * Sends mouse events straight to ImagePanel and checks the circle array passed in, which the panel
 * changes in place in image pixels. A press on the centre handle moves the circle, and a press on
 * the handle at the right edge resizes it. The second test checks that a panel built with drawing
 * off ignores the mouse, and that with drawCircle false the radius stays fixed.
 */
package PelmeNex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImagePanelTest {

    private final BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);

    /** Sends one mouse event at panel point (x, y), as a user's mouse would. */
    static void mouse(Component target, int id, int x, int y) {
        // Component.dispatchEvent delivers the event synchronously to the listeners, so no window
        // or event thread is needed.
        target.dispatchEvent(new MouseEvent(target, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    public void movingTheCentreAndResizingTheCircleReadBackInImageCoordinates() {
        int[] circle = {100, 100, 20};
        ImagePanel panel = new ImagePanel(image, circle, 0.5f, true, 3);
        // At scale 0.5 the centre handle sits at (50, 50) and the resize handle at (60, 50).
        mouse(panel, MouseEvent.MOUSE_PRESSED, 50, 50);
        mouse(panel, MouseEvent.MOUSE_DRAGGED, 30, 40);
        // The drag to panel point (30,40) at scale 0.5 puts the centre at image point (60,80).
        assertArrayEquals(new int[] {60, 80, 20}, circle);
        mouse(panel, MouseEvent.MOUSE_RELEASED, 35, 45);
        assertEquals(70, panel.getXC(0.5f));
        assertEquals(90, panel.getYC(0.5f));

        // The centre is now at panel point (35,45), so the resize handle sits 20 × 0.5 = 10 pixels
        // to its right.
        mouse(panel, MouseEvent.MOUSE_PRESSED, 45, 45);
        mouse(panel, MouseEvent.MOUSE_DRAGGED, 52, 45);
        // The panel distance from 35 to 52 is 17, and 17 / 0.5 gives a radius of 34.
        assertArrayEquals(new int[] {70, 90, 34}, circle);
        mouse(panel, MouseEvent.MOUSE_RELEASED, 60, 45);
        // The release at 60 is 25 from the centre, and 25 / 0.5 gives 50.
        assertEquals(50, panel.getRC(0.5f));
    }

    @Test
    public void disabledDrawingIgnoresTheMouseAndNoCircleAllowsNoResize() {
        ImagePanel disabled = new ImagePanel(image, new int[] {100, 100, 20}, 1f, false);
        mouse(disabled, MouseEvent.MOUSE_PRESSED, 100, 100);
        mouse(disabled, MouseEvent.MOUSE_RELEASED, 30, 40);
        assertEquals(100, disabled.getXC(1f));
        assertEquals(100, disabled.getYC(1f));

        ImagePanel noCircle = new ImagePanel(image, new float[] {100, 100, 20}, 1f, true);
        noCircle.drawCircle = false;
        mouse(noCircle, MouseEvent.MOUSE_PRESSED, 120, 100);
        mouse(noCircle, MouseEvent.MOUSE_RELEASED, 150, 100);
        // The press lands on the resize handle at 100 + 20, yet the radius stays at 20.
        assertEquals(20, noCircle.getRC(1f));
    }
}
