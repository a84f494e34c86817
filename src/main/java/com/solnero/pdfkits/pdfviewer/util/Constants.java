/*
 * Holds tuning values as public static fields that are not final, so any code can change them at
 * runtime; the cache and pinch values sit in nested classes.
 */
package com.solnero.pdfkits.pdfviewer.util;

public class Constants {
    public static class Cache {
        public static int CACHE_SIZE = 120;
        public static int THUMBNAILS_CACHE_SIZE = 8;
    }
    public static class Pinch {
        public static float MAXIMUM_ZOOM = 10;
        public static float MINIMUM_ZOOM = 1;
    }

    public static float PART_SIZE = 256;

    public static boolean DEBUG_MODE = false;

    public static int PRELOAD_OFFSET = 20;

    public static float THUMBNAIL_RATIO = 0.3f;

}
