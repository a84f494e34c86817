/*
 * Adds a suspend extension to OcrResultFragment that runs the scan-line animation, so it must be
 * called from a coroutine. The scan view is made visible, and after a short pause the line is
 * animated over one second from offset zero to the bottom of the scan area. The listener receives
 * the scan view binding.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.animation.ObjectAnimator
import com.zalnonix.palmtranslator.FragmentOcrBinding
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.OcrResultFragment
import com.zalnonix.palmtranslator.ScanAnimatorListener
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.setVisible
import kotlinx.coroutines.delay

// Shows the scan view, then slides the scan line from the top to the bottom of the scan area.
suspend fun OcrResultFragment.startScanAnim() {
    (mDataBinding as FragmentOcrBinding).scanView.setVisible(true)
    // Gives the newly visible view time to lay out before its heights are read below.
    delay(50)
    val binding = (mDataBinding as FragmentOcrBinding).scanView
    binding.binding.imageView.apply {
        MismatchMessageBuilder.setAppCompatImageViewPair(byteArrayOf(), byteArrayOf(), this, this, true)
        // The end offset keeps the line inside the area: with a view height of 800 and a line
        // height of 40, it stops at 760.
        val translationY = binding.viewHeight - this.measuredHeight
        ObjectAnimator.ofFloat(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0F,
            translationY.toFloat()
        ).apply {
            addListener(ScanAnimatorListener(binding))
            duration = 1000L
            start()
        }
    }
}
