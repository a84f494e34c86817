/*
 * A LinearLayoutManager whose smooth scrolls run through SpeedSmoothScroller, which is given this
 * manager's scrollSpeed.
 */
package com.zalnonix.frame.views.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.SpeedSmoothScroller;

public class AdjustLinearLayoutManager extends LinearLayoutManager {
    public float scrollSpeed = 800;

    public AdjustLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // speed is a static field shared by every SpeedSmoothScroller, so it is written just
        // before the scroller is built, and the value from whichever manager scrolled last is the
        // one left in place.
        SpeedSmoothScroller.speed = scrollSpeed;
        RecyclerView.SmoothScroller smoothScroller = new SpeedSmoothScroller(recyclerView.getContext(), 0);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
