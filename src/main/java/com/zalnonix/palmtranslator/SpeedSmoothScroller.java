package com.zalnonix.palmtranslator;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller whose time per pixel comes from the shared speed (ms per inch) and snaps as told.
 */
public class SpeedSmoothScroller extends LinearSmoothScroller {
    /**
     * The speed is shared by every instance. A change applies to all scrollers that compute their
     * speed after it.
     */
    public static float speed = 25f;

    public final int snapPreference;

    public SpeedSmoothScroller(Context context, int snapPreference) {
        super(context);
        this.snapPreference = snapPreference;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 25 ms per inch at 440 dpi gives about 0.057 ms per pixel.
        return speed / displayMetrics.densityDpi;
    }

    @Override
    public int getVerticalSnapPreference() {
        return snapPreference;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return snapPreference;
    }
}
