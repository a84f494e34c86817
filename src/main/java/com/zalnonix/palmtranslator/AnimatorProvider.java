package com.zalnonix.palmtranslator;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/** Makes the animators that bring a view in. */
public interface AnimatorProvider {
    /**
     * Must return a non-null array for the given non-null view.
     */
    @NotNull
    Animator[] createAnimators(@NotNull View view);
}
