package com.zalnonix.palmtranslator

import android.os.CountDownTimer
import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment

/** The voice page's pause timer: restarted on each recognised word; when it runs out the recording stops. */
class CountDownTimerImpl(private val fragment: VoiceTransFragment, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Ticks do nothing; only running out matters.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        fragment.stopVoice()
    }
}
