package com.zalnonix.palmtranslator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zalnonix.palmtranslator.ui.view.OcrScanAnimView

/** Hides the correction scan view once the scan line has reached the bottom. */
class ScanAnimatorListener(private val scanView: OcrScanAnimView) : AnimatorListenerAdapter() {
    /**
     * Also runs on cancel, since a cancelled animator still calls onAnimationEnd.
     */
    override fun onAnimationEnd(animation: Animator) {
        scanView.setVisible(false)
    }
}
