/*
 * Runnable that hides or shows the footer label of a VoiceTransFragment depending on mode, and the
 * target must be that fragment for the cast to succeed.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ViewUtils

/**
 * Mode 0 hides the footer label; mode 1 shows it and restarts the countdown.
 */
class ViewVisibilityRunnable(private val mode: Int, private val target: Any) : Runnable {


    override fun run() {
        when (mode) {
            0 -> {
                (target as VoiceTransFragment).handler.removeCallbacks(target.showTipsRunnable)
                ViewUtils.setVisible(target.mDataBinding.footerLabel, false)
            }

            1 -> {
                (target as VoiceTransFragment).run {
                    ViewUtils.setVisible(mDataBinding.footerLabel, true)
                    // Cancelling before start makes the countdown run again from its beginning.
                    countDownTimer.cancel()
                    countDownTimer.start()
                }
            }

            else -> throw NullPointerException()
        }
    }
}
