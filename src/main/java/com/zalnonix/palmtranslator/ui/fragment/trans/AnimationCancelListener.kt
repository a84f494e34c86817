/*
 * Reacts only to the end of an animation; the start and repeat callbacks deliberately do nothing
 * and return Unit.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.view.animation.Animation

/**
 * Cancels animation after it ends.
 */
internal class AnimationCancelListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
