/*
 * Nested-scroll parent contract that adds an onNestedScroll overload taking an int[] consumed
 * argument alongside the scroll type.
 */
package com.zalnonix.palmtranslator;

import androidx.core.view.NestedScrollingParent2;

import android.view.View;

/**
 * 在滚动完成之后，分发子View未消费的滚动距离给父View
 */
public interface NestedScrollListener extends NestedScrollingParent2 {
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
