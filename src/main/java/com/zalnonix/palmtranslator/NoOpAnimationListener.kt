/*
 * Every AnimationListener callback has an empty body, so start, end and repeat events are ignored.
 */
package com.zalnonix.palmtranslator

import android.view.animation.Animation

/** An animation listener that does nothing. */
class NoOpAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit
}
