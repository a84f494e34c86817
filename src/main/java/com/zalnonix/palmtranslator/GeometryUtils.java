/*
 * Stateless static helpers for point addition, clamping, float interpolation, floor modulo on
 * truncated floats and Lottie key-path matching.
 */
package com.zalnonix.palmtranslator;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public class GeometryUtils {
    public static PointF tempPoint = new PointF();

    public static PointF addPoints(PointF f, PointF f2) {
        return new PointF(f.x + f2.x, f.y + f2.y);
    }

    public static float clampFloat(float f, float f2, float f3) {
        // Argument order is value, min, max: clampFloat(5, 0, 3) gives max(0, min(3, 5)) = 3.
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampInt(int i, int i2, int i3) {
        return Math.max(i2, Math.min(i3, i));
    }

    public static float interpolate(float f, float f2, float f3) {
        return MismatchMessageBuilder.scaleAndOffset(f2, f, f3, f);
    }

    // Modulo of the truncated values, using floor division so the result follows the divisor's sign
    public static int floorMod(float f, float f2) {
        int x = (int) f;
        int y = (int) f2;
        // A divisor between -1 and 1 truncates to 0 and makes this division throw
        // ArithmeticException.
        int quotient = x / y;
        int sameSign = (x ^ y) >= 0 ? 1 : 0;
        int remainder = x % y;
        // Example: floorMod(-7, 3) has quotient -2 and remainder -1; the signs differ, so the
        // quotient becomes -3 and the result is -7 - 3*(-3) = 2.
        return x - y * (sameSign == 0 && remainder != 0 ? quotient - 1 : quotient);
    }

    public static void addIfMatches(KeyPath path, int depth, List<KeyPath> accumulator, KeyPath currentPath, KeyPathElementContent content) {
        // Adds an entry only when the content's name matches the path at this depth; the entry is
        // currentPath extended with that name and resolved to the content.
        if (path.matches(content.getName(), depth)) {
            accumulator.add(currentPath.addKey(content.getName()).resolve(content));
        }
    }
}
