package com.zalnonix.palmtranslator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends the flight of a taken picture's thumbnail: the image is hidden and put back in place. */
class FlyAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The view is hidden first, so resetting its position and scale is not seen.
        view.alpha = 0f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
