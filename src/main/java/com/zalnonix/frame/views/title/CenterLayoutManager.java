/*
 * A LinearLayoutManager whose smooth scroll to a position uses CenterSmoothScroller. That scroller
 * stops with the target item centred and moves at a fixed per-pixel pace.
 */
package com.zalnonix.frame.views.title;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public CenterLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns box centre minus view centre and ignores snapPreference; e.g. box 0..1000
            // and view 100..300 give 500 - 200 = 300, moving the view 300 px so its centre lands
            // at 500.
            return ((boxEnd - boxStart) / 2 + boxStart) - (((viewEnd - viewStart) / 2) + viewStart);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is 100/480 ≈ 0.21 ms, so 1000 px take about
            // 208 ms; a larger numerator slows the scroll.
            return 100f / (displayMetrics.densityDpi);
        }
    }
}
