/*
 * Gives a view a rounded outline; the radius is worked out on each call from the target's screen
 * density.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds the corners of a camera preview (12dp). */
public final class FilletOutlineProvider extends ViewOutlineProvider {
    public final View view;

    public FilletOutlineProvider(View view) {
        this.view = view;
    }

    @Override
    public void getOutline(View target, Outline outline) {
        // 12dp in pixels: at density 3.0 the radius is 36px.
        float radius = 12 * target.getResources().getDisplayMetrics().density;
        // Uses the target's current size, so each new outline request picks up a resize.
        outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), radius);
    }
}
