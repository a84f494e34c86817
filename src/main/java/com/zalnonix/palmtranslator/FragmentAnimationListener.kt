package com.zalnonix.palmtranslator

import android.view.animation.Animation

/** The listener of a dialog fragment's slide-in animation; the animation needs no follow-up. */
class FragmentAnimationListener : Animation.AnimationListener {
    /**
     * All three callbacks are empty, so attaching this listener changes nothing.
     */
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
