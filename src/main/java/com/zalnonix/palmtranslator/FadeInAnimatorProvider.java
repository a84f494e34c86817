/*
 * Builds one 300 ms linear animator that takes a view's alpha from a stored start value up to
 * fully opaque. The constructor resolves the start value once, so every animator from one provider
 * begins at the same alpha.
 */
package com.zalnonix.palmtranslator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import org.jetbrains.annotations.NotNull;

public final class FadeInAnimatorProvider implements AnimatorProvider {
    public final float startAlpha;

    public FadeInAnimatorProvider(final float startAlpha, final int defaultMask) {
        float fixedStart = startAlpha;

        // bit 1 set: start alpha was not given, fade in from fully transparent
        if ((defaultMask & 1) != 0) {
            fixedStart = 0f;
        }

        this.startAlpha = fixedStart;
    }

    @Override
    @NotNull
    public Animator[] createAnimators(@NotNull final View view) {
        NullChecks.checkNotNullParameter(view, "view");

        // Example: with a startAlpha of 0.4, alpha runs from 0.4 to 1 over 300 ms at constant
        // speed.
        final float[] values = { startAlpha, 1f };

        Animator animator = ObjectAnimator.ofFloat(view, "alpha", values);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());

        // The AnimatorProvider method returns an array, so the single animator is wrapped in a
        // one-element array.
        return new Animator[] { animator };
    }
}
