package com.zalnonix.palmtranslator

import android.os.CountDownTimer

/** Counts the order offer down for [manager]: [millisInFuture] left of [totalMillis], a tick every [countDownInterval]. */
class OrderCountDownTimer(
    private val manager: CountDownManager,
    millisInFuture: Long,
    val totalMillis: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * This is called every countDownInterval with the time left; totalMillis stays fixed whatever
     * remains.
     */
    override fun onTick(millisUntilFinished: Long) {
        manager.tick(millisUntilFinished)
    }

    /**
     * This runs once, when the time is up, and never after cancel().
     */
    override fun onFinish() {
        manager.finish()
    }
}
