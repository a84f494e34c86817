/*
 * Looks up ImageWriter.newInstance(Surface, int, int) by reflection once, when the class loads,
 * and keeps it in a static field.
 */
package com.zalnonix.palmtranslator;

import android.media.ImageWriter;
import android.util.Log;
import android.view.Surface;

import java.lang.reflect.Method;

public final class ImageWriterCompat {
    public static Method newInstanceMethod;

    static {
        try {
            newInstanceMethod = ImageWriter.class.getMethod("newInstance", Surface.class, Integer.TYPE, Integer.TYPE);
        } catch (NoSuchMethodException e) {
            // If the method is missing, the field stays null and only an info log is written, so
            // users must check for null.
            Log.i("ImageWriterCompatApi26", "Unable to initialize via reflection.", e);
        }
    }
}
