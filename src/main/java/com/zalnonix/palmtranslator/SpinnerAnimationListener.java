/*
 * Advances a spinner's per-cycle state each time its animation repeats. The finished segment
 * becomes the previous one, the step index moves on cyclically, and the new segment starts where
 * the last one ended.
 */
package com.zalnonix.palmtranslator;

import android.view.animation.Animation;

public class SpinnerAnimationListener implements Animation.AnimationListener {
    public final SpinnerAnimator owner;
    public final SpinnerAnimator.Frame state;

    public SpinnerAnimationListener(SpinnerAnimator owner, SpinnerAnimator.Frame state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.phase = 0;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        state.prevStart = state.currStart;
        state.prevEnd = state.currEnd;
        state.prevMid = state.currMid;
        // The index wraps around: with 4 steps, index 3 goes to 0. An empty steps array would
        // throw ArithmeticException here.
        state.setIndex((state.index + 1) % state.steps.length);
        state.currStart = state.currEnd;
        // A pending finish is used up once: the duration goes to 1332 ms, owner.animate(false) is
        // called and phase is left unchanged. Otherwise phase counts from 0 to 4 and wraps.
        if (owner.finishing) {
            owner.finishing = false;
            animation.setDuration(1332);
            owner.animate(false);
            return;
        }
        owner.phase = (owner.phase + 1) % 5;
    }
}
