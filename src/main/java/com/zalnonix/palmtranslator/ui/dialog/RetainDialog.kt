/*
 * A payment-retention dialog shows a discounted VIP package with a three-minute countdown and a
 * WeChat/Alipay choice, and then reports to its listener either a payment request or a close. The
 * view model shared with the activity holds the selected pay way, and the layout's click bindings
 * call back into the RetainActions methods here. The countdown starts in onViewCreated and is
 * cancelled in onDestroy, and when it finishes the dialog dismisses itself. Every path out goes
 * through onDismiss, which tells the listener whether the user left without confirming.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.hd.trans.R
import com.zalnonix.palmtranslator.AnimationUtils
import com.zalnonix.palmtranslator.AgreementClickSpan
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.RetainActions
import com.zalnonix.palmtranslator.RetainDialogBinding
import com.zalnonix.palmtranslator.RetainDialogListener
import com.zalnonix.palmtranslator.RetainViewModel
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.PackageRetainForever
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCPayWay

/**
 * The payWay argument is only the initial selection; the user can switch it through
 * onWechatClicked and onAliClicked.
 */
class RetainDialog(private val payWay: RCPayWay) : BaseBindingFragment9<RetainDialogBinding>(R.layout.retain_dialog),
    RetainActions {
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this(RCPayWay.WECHAT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state bundle means the system recreated the dialog, so the constructor's
        // default pay way and a null listener are all it has.
        if (savedInstanceState != null)
            dismiss()
    }

    private val viewModel: RetainViewModel by activityViewModels<RetainViewModel>()
    var listener: RetainDialogListener? = null
    /**
     * Stays true on every exit path except onConfirm, so back, close and timeout all report a
     * cancel.
     */
    private var canceled = true

    /**
     * 180,000 ms, ticked every 100 ms so the hundredths field visibly changes.
     */
    private val countdownMillis: Long = 3 * 60 * 1000
    private val tickIntervalMillis: Long = 100

    private val countDownTimer: CountDownTimer = object : CountDownTimer(countdownMillis, tickIntervalMillis) {
        // On timeout canceled is still true, so the listener receives onClosed(true).
        override fun onFinish() {
            dismissDialog()
        }

        override fun onTick(millisUntilFinished: Long) {
            val minute = 60
            val second = 1000
            // With a 100 ms interval this is 10, and it is used as the divisor that turns leftover
            // milliseconds into hundredths.
            val tickIntervals = 1000 / tickIntervalMillis

            val remainMills = millisUntilFinished

            // Despite its name this first holds whole seconds, and after the next two lines it
            // holds only the seconds past the last minute; for example, 125,430 ms gives 125
            // seconds, then 2 minutes, leaving 5.
            var remainHours = remainMills / second
            val remainMinutes = remainHours / minute
            remainHours -= remainMinutes * minute

            // The sub-second remainder divided by 10 gives 0 to 99; 125,430 ms gives 430 / 10 =
            // 43.
            val remainSeconds = remainMills % second / tickIntervals

            val result = StringBuilder()

            // ZERO + 10 is 10, so single-digit values take the prefix branch.
            if (remainMinutes < ZERO + 10)
                result.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(remainMinutes).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else
                result.append(remainMinutes).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (remainHours < ZERO + 10)
                result.append(StringDecoder.decode(byteArrayOf(),byteArrayOf())).append(remainHours).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else
                result.append(remainHours).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (remainSeconds < ZERO + 10)
                result.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(remainSeconds)
            else
                result.append(remainSeconds)
            val str = result.toString()
            if (TextUtils.isEmpty(str)) return
            // The views are only updated when the split yields exactly three parts; otherwise this
            // tick leaves the previous text in place.
            val array = str.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (array.size == 3) {
                // minutes, seconds and hundredths
                dataBinding.tvMinute.text =
                    MismatchMessageBuilder.getListItemForView(
                        byteArrayOf(),
                        byteArrayOf(),
                        dataBinding.tvMinute,
                        array,
                        0
                    ) as CharSequence
                dataBinding.tvSecond.text =
                    MismatchMessageBuilder.getListItemForView(
                        byteArrayOf(),
                        byteArrayOf(),
                        dataBinding.tvSecond,
                        array,
                        1
                    ) as CharSequence
                dataBinding.tvMillisecond.text =
                    MismatchMessageBuilder.getListItemForView(
                        byteArrayOf(),
                        byteArrayOf(),
                        dataBinding.tvMillisecond,
                        array,
                        2
                    ) as CharSequence
            }
        }
    }

    override val windowWidth: Int
        get() = resources.getDimensionPixelSize(R.dimen.retain_dialog_width)
    override val isCancelableByBack: Boolean
        get() = true

    /**
     * Taken once when the dialog is constructed, so the shown prices and the package passed to
     * onPay come from the same object.
     */
    private val vipPackage = PackageRetainForever.instance.clone()

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks and the timeout dismiss once the fragment is gone.
        countDownTimer.cancel()
    }

    /**
     * This runs for every kind of dismissal, so onClosed fires once per dialog with the flag set
     * beforehand.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val l = listener
        if (null != l) {
            l.onClosed(canceled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SensorsReporter.trackView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        countDownTimer.start()
        val binding = dataBinding
        binding.setViewModel(this)
        // Icon selection follows the LiveData, so a pay way set by any caller updates both icons
        // together.
        viewModel.selectedPayWay.observe(viewLifecycleOwner, Observer {
            binding.wechatIcon.isSelected = it == RCPayWay.WECHAT
            binding.aliIcon.isSelected = it == RCPayWay.ALI
        })
        // Seeds the shared view model with the constructor's choice after the observer is
        // attached.
        viewModel.setPayWay(payWay)
        AnimationUtils.animateIn(binding.actionLayout)
        val originPrice = vipPackage.originAmount
        val price = vipPackage.amount
        binding.tvOriginPrice.text = getString(R.string.rmb_format, originPrice.toInt())
        binding.tvOriginPrice.paint.isAntiAlias = true
        // Assigning the flags replaces all existing paint flags, so anti-aliasing is set again
        // here alongside the strike-through.
        binding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.tvPrice.text = getString(R.string.rmb_price_format, price.toInt())
        val binding2 = dataBinding
        val privacy = SpannableString(resources.getString(R.string.privacy_label))
        val userProtocolSpan = AgreementClickSpan(this)
        // Characters 7 to 10 of the label become the clickable, recoloured link, so the label must
        // have at least 11 characters.
        privacy.setSpan(userProtocolSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacy.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_9397AC, null)), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding2.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance())
        binding2.tvPrivacy.setText(privacy)
    }

    override fun onWechatClicked() {
        viewModel.setPayWay(RCPayWay.WECHAT)
    }

    override fun onAliClicked() {
        viewModel.setPayWay(RCPayWay.ALI)
    }

    override fun onConfirm() {
        // This is set before dismissing so that onDismiss reports a completed choice instead of a
        // cancel.
        canceled = false
        // The !! throws if the view model holds no pay way at this point.
        listener?.onPay(viewModel.selectedPayWay.value!!, vipPackage)
        dismissDialog()
    }

    override fun close() {
        dismissDialog()
    }

    companion object {
        private val ZERO = 0
    }
}
