/*
 * Orders items by their bounds as a reading order: top edge first, then left edge, then bottom,
 * then right. With reverseHorizontal, both horizontal comparisons flip for right-to-left reading.
 * For example, two items with top 10 and left 5 and 20 compare as -1 normally and as 1 when
 * reversed.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Rect;

import java.util.Comparator;

public class RectPositionComparator<T> implements Comparator<T> {
    /**
     * These scratch Rects are refilled on every compare, so one comparator instance must not run
     * on two threads at once.
     */
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();
    public final boolean reverseHorizontal;
    public final BoundsProvider<T> boundsProvider;

    public RectPositionComparator(boolean reverseHorizontal, BoundsProvider<T> boundsProvider) {
        this.reverseHorizontal = reverseHorizontal;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public int compare(T o1, T o2) {
        Rect bounds1 = firstRect;
        Rect bounds2 = secondRect;
        boundsProvider.getBounds(o1, bounds1);
        boundsProvider.getBounds(o2, bounds2);
        if (bounds1.top < bounds2.top) {
            return -1;
        }
        if (bounds1.top > bounds2.top) {
            return 1;
        }
        if (bounds1.left < bounds2.left) {
            return reverseHorizontal ? 1 : -1;
        }
        if (bounds1.left > bounds2.left) {
            return reverseHorizontal ? -1: 1;
        }
        if (bounds1.bottom < bounds2.bottom) {
            return -1;
        }
        if (bounds1.bottom > bounds2.bottom) {
            return 1;
        }
        if (bounds1.right < bounds2.right) {
            return reverseHorizontal ? 1 : -1;
        }
        if (bounds1.right > bounds2.right) {
            return reverseHorizontal ? -1: 1;
        }
        return 0;
    }
}
