package com.zalnonix.palmtranslator

import android.os.CountDownTimer
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentPC

/** After a code was sent: the send button counts the seconds down and can be used again at the end. */
class SmsCountDownTimer(private val fragment: CashierFragmentPC, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // The button is disabled again on every tick, so it stays off for the whole count.
        fragment.mDataBinding.tvSendSms.isEnabled = false
        // Whole seconds, rounded down: 59,400 ms left shows "59s".
        fragment.mDataBinding.tvSendSms.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        fragment.mDataBinding.tvSendSms.isEnabled = true
        fragment.mDataBinding.tvSendSms.text = fragment.getString(R.string.text_login_send_sms)
    }
}
