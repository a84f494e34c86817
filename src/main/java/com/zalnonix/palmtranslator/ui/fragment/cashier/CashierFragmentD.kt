/*
 * Shows a purchase screen for a lifetime package and starts payment through a CashierViewModel
 * shared with the host activity. The user picks WeChat or Alipay, and the buy action sends a clone
 * of the selected package, at the discount price only while the checkbox is ticked. A timer runs
 * while the fragment is resumed and writes the time left until midnight into four views. Pressing
 * back shows a retain dialog once. A purchase from that dialog sets a pending flag, so a later
 * login-success event resumes the dialog's package rather than the main one. A true pay state
 * makes the fragment reload member orders and close the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AgreementClickSpan
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CheckChangeListener
import com.zalnonix.palmtranslator.DelayedRunnable
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.PayActions
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RetainDialogListener
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TranslationResultBinding
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.PackageForever
import com.zalnonix.palmtranslator.global.PackageRetainForever
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.ui.dialog.RetainDialog
import com.zalnonix.palmtranslator.utils.DateUtils
import com.zalnonix.palmtranslator.utils.SecurityUtils

@SuppressLint("")
@Route(path = "/app/CashierD")
class CashierFragmentD : BaseBindingFragment<TranslationResultBinding>(), PayActions {
    /**
     * Scoped to the activity, so the pay way and pay state are shared with the host and its other
     * fragments.
     */
    private val viewModel by activityViewModels<CashierViewModel>()
    @JvmField
    val handler = Handler(Looper.myLooper()!!)
    /**
     * A clone, so price edits on this copy leave the shared PackageForever instance untouched.
     */
    private var selectedPackage: VipPackage = PackageForever.instance.clone()
    /**
     * Set only by the retain dialog's onPay. Cleared when either purchase path starts, and read by
     * the login-success observer to choose which package to resume.
     */
    private var pendingPurchase = false
    private var retainDialog: RetainDialog? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the shared instance, not a clone, until the retain dialog supplies another package.
     */
    private var retainPackage: VipPackage = PackageRetainForever.instance
    override fun getLayoutId(): Int = R.layout.fragment_cashier_d

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun selectWechatPay() {
        viewModel.setPayWay(RCPayWay.WECHAT)
    }

    override fun selectAliPay() {
        viewModel.setPayWay(RCPayWay.ALI)
    }

    override fun openCustomerService() {
        SecurityUtils.openWebPage(mActivity)
    }

    override fun confirmPayment() {
        val fragmentCashierDBinding =
            mDataBinding
        // Cloned again so resetting the amount below does not change selectedPackage for later
        // calls.
        val vipPackage: VipPackage = selectedPackage.clone()
        pendingPurchase = false
        // Without the discount box ticked the full price applies
        if (!fragmentCashierDBinding.checkBox.isChecked) {
            vipPackage.amount = vipPackage.originAmount
        }
        CashierViewModel.startPay(viewModel, vipPackage, true)
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks while the view is hidden. onResume builds a new timer.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        startCountdown()
    }

    private fun startCountdown() {
        // Cancelling first keeps a resume or a restart from onFinish from leaving two timers
        // updating the same views.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        if (FeatureFlags.isReviewMode()) {
            (mDataBinding).tvSourceLanguage.visibility = View.GONE
            return
        }
        val millisUntil = DateUtils.millisUntilMidnight()
        // Ticks every 100 ms until midnight. Each tick splits the formatted duration and updates
        // the four views only when it gets exactly four parts, so any other format leaves them
        // unchanged.
        countDownTimer = object : CountDownTimer(millisUntil, 100) {
            override fun onTick(millisUntilFinished: Long) {
                val times = DateUtils.formatDuration(millisUntilFinished)
                if (!TextUtils.isEmpty(times)) {
                    val num = times.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (num.size == 4) {
                        val fragmentCashierDBinding: TranslationResultBinding =
                            mDataBinding
                        fragmentCashierDBinding.titleSearch.text = MismatchMessageBuilder.getListItemForView(
                            byteArrayOf(), byteArrayOf(), fragmentCashierDBinding.titleSearch, num, 0
                        ) as CharSequence
                        fragmentCashierDBinding.titleSave.text = MismatchMessageBuilder.getListItemForView(
                            byteArrayOf(), byteArrayOf(), fragmentCashierDBinding.titleSave, num, 1
                        ) as CharSequence
                        fragmentCashierDBinding.tvSourceSentenceB.text = MismatchMessageBuilder.getListItemForView(
                            byteArrayOf(), byteArrayOf(), fragmentCashierDBinding.tvSourceSentenceB, num, 2
                        ) as CharSequence
                        fragmentCashierDBinding.resultText.text = MismatchMessageBuilder.getListItemForView(
                            byteArrayOf(), byteArrayOf(), fragmentCashierDBinding.resultText, num, 3
                        ) as CharSequence
                    }
                }
            }

            // Runs at midnight, so the new timer counts down to the next midnight.
            override fun onFinish() {
                // Start over with the next period
                startCountdown()
            }
        }
        countDownTimer!!.start()
    }

    override fun exit() {
        // With the FeatureFlags mode check on, this closes any open dialog and finishes directly.
        // Otherwise it hands the back press to the activity.
        if (FeatureFlags.isReviewMode()) {
            if (retainDialog != null) {
                retainDialog!!.dismissDialog()
            }
            mActivity.finish()
        } else {
            mActivity.onBackPressed()
        }
    }

    override fun initView(databinding: TranslationResultBinding) {
        val binding = databinding
        binding.setViewModel(this)
        (mDataBinding).titleText.text = selectedPackage.discountInfo
        (mDataBinding).titleRight.text =
            "-" + (selectedPackage.originAmount - selectedPackage.amount).toInt() + ""
        ViewUtils.setVisible(
            (mDataBinding).tvSourceLanguage,
            !FeatureFlags.isReviewMode() && selectedPackage.discountInfo == PackageForever.instance.discountInfo
        )
        val spannableString =
            SpannableString(resources.getString(R.string.pay_reading_agree_txt))
        // Characters 7 to 10 of the agreement text (end index 11 is exclusive) become clickable.
        // The color span below covers the same range. LinkMovementMethod is needed for the click
        // to fire.
        spannableString.setSpan(
            AgreementClickSpan(this),
            7,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(com.hd.trans.R.color.color_9397AC, null)),
            7,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (mDataBinding).tvTargetSentence.movementMethod = LinkMovementMethod.getInstance()
        (mDataBinding).tvTargetSentence.text = spannableString
        // Marks exactly one of the two views as selected for WECHAT or ALI. Any other pay way
        // leaves both unselected.
        observe<RCPayWay>(
            viewModel.payWayLive, { payWay: RCPayWay ->
                binding.editText.isSelected = payWay == RCPayWay.WECHAT
                binding.deleteImage.isSelected = payWay == RCPayWay.ALI
            }
        )
        super.observe(viewModel)
        observe<Boolean>(
            viewModel.payStateLive, { payState: Boolean ->
                if (payState) {
                    // finish() runs right after this call and does not wait for the callback. The
                    // callback then routes to the bind screen only for a user who is not a
                    // lifetime VIP and needs binding.
                    viewModel.loadMemberOrders(
                        {
                            if (!AppPreferences.currentUser.isForEverVip() && AppPreferences.currentUser.needBindVirtual()) {
                                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(
                                    mActivity
                                )
                            }
                        }
                    )
                    mActivity.finish()
                }
            }
        )
        val loginSuccess = LiveEventBus.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            RCEvent.LoginSuccess::class.java
        )
        // After login, a real VIP has nothing to buy, so the screen closes. Otherwise the
        // interrupted purchase resumes: the retain package if pendingPurchase is set, else the
        // main package through confirmPayment.
        loginSuccess.observe(
            this
        ) { event: RCEvent.LoginSuccess ->
            if (AppPreferences.currentUser.isRealVip()) {
                mActivity.finish()
            } else {
                if (pendingPurchase) {
                    pendingPurchase = false
                    // The third argument is true unless the retain package still equals the shared
                    // PackageRetainForever instance.
                    CashierViewModel.startPay(viewModel, 
                        retainPackage,
                        retainPackage != PackageRetainForever.instance
                    )
                } else {
                    confirmPayment()
                }
            }
        }
        ViewUtils.setVisible(
            binding.tvTextResultState,
            FeatureFlags.instance.getFlag(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) ==
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        binding.checkBox.setOnCheckedChangeListener(CheckChangeListener(binding))
        val layoutPair = (mDataBinding).actionView
        MismatchMessageBuilder.setLinearLayoutPair(
            byteArrayOf(),
            byteArrayOf(),
            layoutPair,
            layoutPair,
            true
        )
        // Runs DelayedRunnable once, one second after the view is set up, on the handler's looper.
        handler.postDelayed(
            DelayedRunnable(
                this
            ), 1000
        )
    }

    /**
     * Always returns true, so the back press is consumed here and the activity closes only through
     * finish() calls.
     */
    override fun onBackPressed(): Boolean {
        if (FeatureFlags.isReviewMode()) {
            if (retainDialog != null) {
                retainDialog!!.dismissDialog()
            }
            mActivity.finish()
            return true
        }
        var needDialog = true
        if (!AppPreferences.isBooleanSetting && FeatureFlags.isReviewMode()) {
            needDialog = false
        }
        // Offer the retain dialog once before leaving
        if (needDialog && retainDialog == null) {
            retainDialog =
                RetainDialog(
                    viewModel.payWayLive.value as RCPayWay
                )
            retainDialog!!.listener =
                object : RetainDialogListener {
                    override fun onPay(payWay: RCPayWay, retainPackage: VipPackage) {
                        // Marks the purchase so a login-success event resumes this package and not
                        // the main one.
                        pendingPurchase = true
                        this@CashierFragmentD.retainPackage = retainPackage
                        viewModel.setPayWay(payWay)
                        CashierViewModel.startPay(viewModel, 
                            this@CashierFragmentD.retainPackage,
                            false
                        )
                    }

                    // A close without exit keeps the user on the cashier. retainDialog stays set,
                    // so the next back press leaves.
                    override fun onClosed(isExit: Boolean) {
                        if (isExit) {
                            mActivity.finish()
                        }
                    }
                }
            retainDialog!!.show(
                childFragmentManager,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            if (retainDialog != null) {
                retainDialog!!.dismissDialog()
            }
            mActivity.finish()
        }
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
