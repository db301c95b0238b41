package PelmeVel;

public class Auxiliar {

    /**
     * Asks the JVM to reclaim the memory of images that were just let go.
     */
    public static void clearMemory() {
        System.gc();
    }
}
