/*
 * Computes medians: median_int reads the median from an already sorted int array, and median
 * builds a gray image whose every pixel is the median of that pixel across a list of images.
 */
package PelmeVel;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;

public class Arithmetic {

    public static int median_int(int[] m) throws emptyArrayException {
        // Expects m sorted; an empty array throws emptyArrayException and a single element is
        // returned as is.
        int middle = m.length / 2;

        if (middle == 0) {
            if (m.length == 1) {
                return m[0];
            } else {
                throw new emptyArrayException();
            }
        }
        if (m.length % 2 == 1) {
            return m[middle];
        } else {
            // Even lengths average the two middle values and round half up: 3 and 4 give 3.5, so
            // 4.
            return Math.round((m[middle - 1] + m[middle]) / (float) 2);
        }
    }

    public static BufferedImage median(ArrayList<BufferedImage> images) throws emptyArrayException {
        if (images.size() < 1) {
            throw new emptyArrayException();
        }
        // The output size comes from the first image; each other image must be at least that
        // large, or getRGB throws for an out-of-range pixel.
        int x = images.get(0).getWidth();
        int y = images.get(0).getHeight();
        int size = images.size();
        int array[] = new int[size];
        int median = 0;
        int[] temp = new int[1];
        temp[0] = 0;
        BufferedImage newImage = new BufferedImage(x, y, BufferedImage.TYPE_BYTE_GRAY);
        for (int i = 0; i < x; i++) {
            for (int j = 0; j < y; j++) {
                for (int z = 0; z < size; z++) {
                    // Only the lowest 8 bits of each ARGB pixel, the blue sample, are used; values
                    // 10, 200 and 30 sort to 10, 30, 200, giving 30.
                    array[z] = images.get(z).getRGB(i, j) & 0xFF;
                }
                Arrays.sort(array);
                median = median_int(array);
                temp[0] = median;
                // setPixel takes one sample per band, and the gray image has one band, hence the
                // one-element array.
                newImage.getRaster().setPixel(i, j, temp);
            }
        }
        return newImage;
    }
}
