package com.zalnonix.palmtranslator;

/** Gives the on-screen bounds of an item, for RectPositionComparator. */
public interface BoundsProvider<T> {
    /**
     * Writes into outBounds instead of returning a Rect, so one Rect can serve many calls.
     */
    void getBounds(T item, android.graphics.Rect outBounds);
}
