/*
 * Holds a Path created together with the holder, plus an optional listener that starts as null.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Path;

public class PathHolder {

    public final Path path = new Path();
    public PathListener listener = null;

    public interface PathListener {
    }
}
