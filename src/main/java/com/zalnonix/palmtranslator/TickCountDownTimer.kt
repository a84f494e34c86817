package com.zalnonix.palmtranslator

import android.app.Activity
import android.os.CountDownTimer
import android.provider.Settings

/**
 * MainActivity.startCountDown: after the overlay permission was asked for, checks each tick whether
 * it was given, and then runs the block (showing the float window) once and stops.
 */
class TickCountDownTimer(
    private val activity: Activity,
    private val block: () -> Unit,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        if (Settings.canDrawOverlays(activity)) {
            // The timer is cancelled first so no later tick runs the block again. It runs at most
            // once.
            cancel()
            block()
        }
    }

    /**
     * If the permission is never given in time, nothing happens.
     */
    override fun onFinish() {
    }
}
