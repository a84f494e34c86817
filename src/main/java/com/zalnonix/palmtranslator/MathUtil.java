package com.zalnonix.palmtranslator;

public final class MathUtil {
    private MathUtil() {
    }

    /** {@code offset + (from - to) * scale}: moves the span from..to, scaled, up by offset. */
    public static float interpolate(float from, float to, float scale, float offset) {
        // Example: from 3, to 1, scale 2, offset 5 gives 5 + (3 - 1) * 2 = 9.
        return offset + (from - to) * scale;
    }
}
