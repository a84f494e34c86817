package com.zalnonix.palmtranslator

import android.os.CountDownTimer
import android.view.View
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentPC
import com.zalnonix.palmtranslator.utils.DateUtils

/** The offer's remaining time on the PC-bundle cashier; the countdown goes when the offer ends. */
class OfferCountDownTimer(private val fragment: CashierFragmentPC, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Called every countDownInterval on the thread that started the timer.
        fragment.mDataBinding.tvCountDown.text = DateUtils.formatDuration(millisUntilFinished)
    }

    override fun onFinish() {
        // Hides the whole countdown row. The last tick may not have shown zero.
        fragment.mDataBinding.llCountDown.visibility = View.GONE
    }
}
