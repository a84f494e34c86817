/*
 * Animator listener that acts once the animation it is attached to ends.
 */
package com.zalnonix.palmtranslator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshEndListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout refreshLayout;

    public RefreshEndListener(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cancelled animations also reach onAnimationEnd, so the layout is switched in that case
        // too.
        refreshLayout.setStateDirectLoading(true);
    }
}
