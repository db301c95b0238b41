/*
 * Pairs an image with a float score and orders such pairs in ascending order of that score.
 */
package PelmeVel;

import java.awt.image.BufferedImage;

class imgSort implements Comparable {
    
    BufferedImage img;
    float media;
    
    imgSort(BufferedImage img, float media) {
        this.img = img;
        this.media = media;
    }
    
    public int compareTo(Object e2) {
        // The argument is cast to imgSort, so any other type throws ClassCastException; a NaN
        // score fails every test and compares equal to anything.
        if (media > ((imgSort) e2).media) {
            return 1;
        } else if (media < ((imgSort) e2).media) {
            return -1;
        } else if (media == ((imgSort) e2).media) {
            return 0;
        } else {
            return 0;
        }
    }
    
    /**
     * Gives the same ordering as compareTo, for two objects passed in.
     */
    public int compare(Object e1, Object e2) {
        if (((imgSort) e1).media > ((imgSort) e2).media) {
            return 1;
        } else if (((imgSort) e1).media < ((imgSort) e2).media) {
            return -1;
        } else if (((imgSort) e1).media == ((imgSort) e2).media) {
            return 0;
        } else {
            return 0;
        }
    }
}
