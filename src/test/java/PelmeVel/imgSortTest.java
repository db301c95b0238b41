/*
 * Checks that imgSort compares by its float key, so Collections.sort orders the list ascending.
 * The keys 2.5, -1, 7 and 0 come out as -1, 0, 2.5 and 7, tracked by image identity.
 */
package PelmeVel;

import static org.junit.Assert.assertSame;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class imgSortTest {

    @Test
    public void collectionsSortOrdersImagesByAscendingKey() {
        List<imgSort> list = new ArrayList<>();
        for (float key : new float[] {2.5f, -1f, 7f, 0f}) {
            list.add(new imgSort(new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY), key));
        }
        // A copy in the original order, so given.get(i) is the image added with the i-th key.
        List<imgSort> given = new ArrayList<>(list);
        Collections.sort(list);
        assertSame(given.get(1).img, list.get(0).img);
        assertSame(given.get(3).img, list.get(1).img);
        assertSame(given.get(0).img, list.get(2).img);
        assertSame(given.get(2).img, list.get(3).img);
    }
}
