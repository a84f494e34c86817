/*
 * Smooth-scrolls a RecyclerView to a found target. The owning SnapTarget decides the distance, and
 * the speed is fixed per inch of screen.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PageSmoothScroller extends BaseSmoothScroller {

    public final SnapTarget owner;

    public PageSmoothScroller(SnapTarget owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Gives 100 ms per inch. Example: at 480 dpi each pixel takes 100 / 480 ≈ 0.21 ms.
        return 100f / displayMetrics.densityDpi;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView recyclerView = owner.recyclerView;
        // Without an attached RecyclerView no distance can be computed, so the action is left as
        // it is.
        if (recyclerView == null) return;

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

        int[] pageDistance = owner.calculateDistance(lm, targetView);

        int dx = pageDistance[0];
        int dy = pageDistance[1];

        // The longer axis sets the duration. A zero distance gives zero time, so a target already
        // in place leaves the action unchanged.
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

}
