package com.zalnonix.palmtranslator

import android.view.View

/** View animations of the dialogs. */
object AnimationUtils {

    /** Lets [view] grow and fade in. */
    @JvmStatic
    fun animateIn(view: View) {
        // Start values are set before animating, so every call grows the view from 80% and fully
        // clear over 300 ms.
        view.alpha = 0f
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300L).start()
    }
}
