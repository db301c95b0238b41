/*
 * Checks that an ImageButton icon is its image scaled to 50 pixels wide with the aspect kept, so
 * 200 by 80 gives 50 by 20. It also checks that getImg returns the same object and that index
 * defaults to -1.
 */
package PelmeNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.image.BufferedImage;

import javax.swing.Icon;

import org.junit.Test;

public class ImageButtonTest {

    @Test
    public void iconIsTheImageScaledTo50PixelsWideKeepingItsAspect() {
        BufferedImage image = new BufferedImage(200, 80, BufferedImage.TYPE_INT_RGB);
        ImageButton button = new ImageButton(image, 4);
        Icon icon = button.getIcon();
        assertEquals(50, icon.getIconWidth());
        assertEquals(20, icon.getIconHeight());
        assertSame(image, button.getImg());
        assertEquals(4, button.index);
        assertEquals(-1, new ImageButton(image).index);
    }
}
