package com.zalnonix.palmtranslator

import android.os.CountDownTimer

/** Gives up on a translation when it has not finished in time. */
class TranslatorTimer(millis: Long, private val onTimeout: () -> Unit) : CountDownTimer(millis, millis) {
    /**
     * Interval equals total time, so ticks carry nothing; only onFinish matters.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() = onTimeout()
}
