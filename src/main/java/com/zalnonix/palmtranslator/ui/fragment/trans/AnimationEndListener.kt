/*
 * Animation listener that ignores start and repeat events and cancels the animation once it ends.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.view.animation.Animation

class AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
    }
    override fun onAnimationStart(animation: Animation) {
    }
    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }
}
