/*
 * Checks median_int on odd, even and one-element arrays, and the per-pixel median of a list of
 * images, which gives a TYPE_BYTE_GRAY result. It also checks that empty input to either method
 * throws emptyArrayException.
 */
package PelmeVel;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ArithmeticTest {

    @Test
    public void medianIntTakesTheMiddleOrTheRoundedMeanOfTheTwoMiddles() throws Exception {
        assertEquals(5, Arithmetic.median_int(new int[] {1, 5, 9}));
        // The mean of 3 and 4 is 3.5, and the expected 4 shows that a half is rounded up.
        assertEquals(4, Arithmetic.median_int(new int[] {3, 4}));
        assertEquals(7, Arithmetic.median_int(new int[] {7}));
    }

    @Test(expected = emptyArrayException.class)
    public void medianIntOfAnEmptyArrayThrows() throws Exception {
        Arithmetic.median_int(new int[0]);
    }

    @Test
    public void medianOfImagesTakesEachPixelsMiddleValue() throws Exception {
        ArrayList<BufferedImage> images = new ArrayList<>(Arrays.asList(
                gray(new int[] {10, 200}), gray(new int[] {90, 20}), gray(new int[] {40, 60})));
        BufferedImage median = Arithmetic.median(images);
        assertEquals(BufferedImage.TYPE_BYTE_GRAY, median.getType());
        // Pixel 0 has levels 10, 90 and 40 across the three images, whose median is 40; pixel 1
        // has 200, 20 and 60, giving 60.
        assertEquals(40, median.getRaster().getSample(0, 0, 0));
        assertEquals(60, median.getRaster().getSample(1, 0, 0));
    }

    @Test(expected = emptyArrayException.class)
    public void medianOfNoImagesThrows() throws Exception {
        Arithmetic.median(new ArrayList<BufferedImage>());
    }

    /** A one-row image whose pixels have the given gray levels in all three channels. */
    private static BufferedImage gray(int[] levels) {
        BufferedImage image = new BufferedImage(levels.length, 1, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < levels.length; i++) {
            // Multiplying by 0x010101 copies the level into the red, green and blue bytes; for
            // example, 40 becomes 0x282828.
            image.setRGB(i, 0, levels[i] * 0x010101);
        }
        return image;
    }
}
