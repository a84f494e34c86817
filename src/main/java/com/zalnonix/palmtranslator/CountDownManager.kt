package com.zalnonix.palmtranslator

import android.os.CountDownTimer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.utils.DateUtils

/**
 * The order offer countdown of the main page: the running [timer] and when it started. Each tick keeps the
 * time left (AppPreferences.countDownRemaining, lastSyncTime) and tells the pages (RCEvent.OrderCountDown).
 */
object CountDownManager {
    var timer: CountDownTimer? = null
    var startTime = 0L

    /** Tells the pages the time left before the first tick. */
    fun prepare() {
        post(AppPreferences.countDownRemaining)
    }

    fun tick(millisUntilFinished: Long) {
        // The time left and when it was saved are written together on every tick.
        AppPreferences.countDownRemaining = millisUntilFinished
        AppPreferences.lastSyncTime = System.currentTimeMillis()
        post(millisUntilFinished)
    }

    /** The offer is over: nothing left to count. */
    fun finish() {
        // Cancelled before the stored time is cleared, so this timer's ticks stop first.
        timer?.cancel()
        timer = null
        // Both values are zeroed, then the pages are told that no time is left.
        AppPreferences.countDownRemaining = 0L
        AppPreferences.lastSyncTime = 0L
        post(0L)
    }

    private fun post(millis: Long) {
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.OrderCountDown::class.java)
            .post(RCEvent.OrderCountDown(DateUtils.formatDuration(millis)))
    }
}
