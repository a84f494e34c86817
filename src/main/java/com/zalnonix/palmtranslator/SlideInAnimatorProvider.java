/*
 * Builds one 400 ms animator that slides a view in from the right. translationX goes from the root
 * view's width to 0 and slows down as the view arrives.
 */
package com.zalnonix.palmtranslator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

public final class SlideInAnimatorProvider implements AnimatorProvider {
    @Override
    @NotNull
    public Animator[] createAnimators(@NotNull final View view) {
        NullChecks.checkNotNullParameter(view, "view");

        // The width is read when the animator is created. A root that has not been laid out yet
        // reports width 0, so the view would not move.
        Animator animator = ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0f);
        animator.setDuration(400);
        // A factor above 1 makes the slowdown at the end stronger than the default decelerate
        // curve.
        animator.setInterpolator(new DecelerateInterpolator(1.8f));

        return new Animator[] { animator };
    }
}
