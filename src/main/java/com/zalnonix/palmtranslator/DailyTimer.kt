package com.zalnonix.palmtranslator

import android.os.CountDownTimer

/** The running countdown of the day's free time (MainActivity) and the time it has left. */
object DailyTimer {
    var timer: CountDownTimer? = null

    @Volatile
    var remaining = 0L
}

/** Counts the day's free time down into [DailyTimer.remaining]. */
class DailyCountDownTimer(
    private val owner: DailyTimer,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        owner.remaining = millisUntilFinished
    }

    override fun onFinish() {
        owner.remaining = 0L
    }
}
