/*
 * Forwards each animation frame's value to the view model and clears loading when the value is
 * exactly 100.
 */
package com.zalnonix.palmtranslator

import android.animation.ValueAnimator
import com.zalnonix.palmtranslator.ui.fragment.PdfTransformResultDecryptionViewModel

/** Hands the animated progress (0–100) to [viewModel]; loading ends at 100. */
class ProgressUpdater(private val viewModel: PdfTransformResultDecryptionViewModel) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs an integer animator; a float one throws here.
        val progress = animation.animatedValue as Int
        viewModel.mutableProgress.postValue(progress)
        if (progress == 100) viewModel.mutableLoading.postValue(false)
    }
}
