package com.zalnonix.palmtranslator

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** View animations of the camera pages. */
object AnimationUtils2 {

    /** Draws attention to [view]: it scales from [scaleFrom] to [scaleTo] and back while shaking by [shakeDegrees]. */
    @JvmStatic
    fun pulse(view: View, scaleFrom: Float, scaleTo: Float, shakeDegrees: Float, duration: Long) {
        // Overshoots to 110% of scaleTo halfway, then settles on scaleTo; with scaleTo 1 the peak
        // is 1.1.
        val scale = arrayOf(
            Keyframe.ofFloat(0f, scaleFrom), Keyframe.ofFloat(0.5f, scaleTo * 1.1f), Keyframe.ofFloat(1f, scaleTo)
        )
        // Tilts left, right, left, and ends upright at 0 degrees, whatever shakeDegrees is.
        val rotation = arrayOf(
            Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.25f, -shakeDegrees), Keyframe.ofFloat(0.5f, shakeDegrees),
            Keyframe.ofFloat(0.75f, -shakeDegrees), Keyframe.ofFloat(1f, 0f)
        )
        // X and Y share one keyframe array, so the view always scales evenly.
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(View.SCALE_X, *scale),
            PropertyValuesHolder.ofKeyframe(View.SCALE_Y, *scale),
            PropertyValuesHolder.ofKeyframe(View.ROTATION, *rotation)
        ).setDuration(duration).start()
    }
}
