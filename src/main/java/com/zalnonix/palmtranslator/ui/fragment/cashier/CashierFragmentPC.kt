/*
 * Runs a purchase sheet that takes the user from choosing a payment method, through phone and SMS
 * verification or account binding, to starting a VIP purchase. The integer uiState selects one of
 * three layouts (0 payment, 1 SMS entry, 2 account binding). It is first set from the bundle
 * argument in initView and later by submit, which also reads it to decide what the button does.
 * initView wires observers on the shared cashier view model so that payment-way, pay-state and
 * SMS-step changes update the views, and it starts a countdown measured from a stored start time.
 * The submit paths that start a purchase all end in purchaseVip.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.ClipboardManager
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.AgreementClickSpan
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CashierClickHandler
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.FragmentCashierPcBinding
import com.zalnonix.palmtranslator.OfferCountDownTimer
import com.zalnonix.palmtranslator.PhoneTextWatcher
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.SmsCodeTextWatcher
import com.zalnonix.palmtranslator.SmsCountDownTimer
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.global.PackageAppAndPc
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.ui.viewmodel.LoginViewModel
import com.zalnonix.palmtranslator.utils.QuickToast
import java.util.concurrent.TimeUnit

@SuppressLint("")
@Route(path = "/app/CashierPC")
class CashierFragmentPC : BaseBindingFragment<FragmentCashierPcBinding>(), CashierClickHandler {

    /**
     * Scoped to the hosting activity, so it holds the payment way, pay state and SMS step that the
     * activity's fragments share.
     */
    private val cashierViewModel: CashierViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    lateinit var toast: QuickToast
    lateinit var liveOrder: RCLiveOrder
    lateinit var liveUser: RCLiveUser
    /**
     * Offer countdown. It is cancelled before a new one is assigned, so calling initView again
     * does not leave the earlier timer running.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Which layout is shown (0, 1 or 2). submit branches on it, so it must match the last
     * switchUiState call.
     */
    private var uiState = 0
    /**
     * Read from the arguments bundle with a default of 0 and used as the first uiState in
     * initView, so initArgs has to run before initView.
     */
    private var argState = 0

    /**
     * Created on the first SMS request. It runs for 60000 ms with a tick every 1000 ms, which
     * gives 60 ticks.
     */
    val smsCountDownTimer: SmsCountDownTimer by lazy { SmsCountDownTimer(this, 60000L, 1000L) }
    /** 切换到支付宝支付 **/
    override fun selectAliPay() {
        cashierViewModel.setPayWay(RCPayWay.ALI)
    }

    /** 切换到微信支付 **/
    override fun selectWechatPay() {
        cashierViewModel.setPayWay(RCPayWay.WECHAT)
    }

    /** 发送短信验证码 **/
    override fun requestSmsCode() {
        // Spaces are stripped, so input shown as 123 4567 8901 is sent as 12345678901.
        val mobile =
            mDataBinding.etPhone.text.toString().replace(" ", "")
        // The timer is not started here. It starts only if getSmsCode invokes the callback passed
        // to it.
        cashierViewModel.launch { cashierViewModel.getSmsCode(mobile) { smsCountDownTimer.start() } }
    }

    /**
     * In review mode the activity is finished outright. Otherwise the activity's own back handling
     * runs.
     */
    override fun exit() {
        if (FeatureFlags.isReviewMode()) {
            mActivity.finish()
        } else {
            mActivity.onBackPressed()
        }
    }

    override fun initArgs(bundle: Bundle) {
        // A missing key yields 0, which is the payment-selection layout.
        argState = bundle.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    override fun initView(binding: FragmentCashierPcBinding) {
        mDataBinding.setClickHandler(this)
        // Fades the mask in over 200 ms after a 300 ms delay. onBackPressed resets its alpha to 0.
        mDataBinding.viewMask.animate().alpha(1f).setDuration(200).setStartDelay(300).start()

        //监听收银台行为
        observe(cashierViewModel)
        //监听支付方式变更
        observe(cashierViewModel.payWayLive) {
            // For ALI or WECHAT exactly one icon is selected. Any other value clears both.
            mDataBinding.ivWechat.isSelected = it == RCPayWay.WECHAT
            mDataBinding.ivAlipay.isSelected = it == RCPayWay.ALI
        }
        //监听支付状态变化
        observe(cashierViewModel.payStateLive) {
            if (it) {
                // After a successful payment, member orders are reloaded, and the page exits only
                // when that load invokes its callback.
                cashierViewModel.loadMemberOrders { exit() }
            }
        }
        //监听验证码发送状态
        observe(cashierViewModel.payStepLive) {
            // Only steps 1 and 3 change the send button. Other values leave it unchanged.
            when (it) {
                1 -> {
                    mDataBinding.etPhone.requestFocus()
                    mDataBinding.tvSendSms.text = getString(R.string.text_login_send_sms)
                    mDataBinding.tvSendSms.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }

                3 -> {
                    mDataBinding.tvSendSms.text = getString(R.string.text_send_sms_smsing)
                    mDataBinding.tvSendSms.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            }
        }

        mDataBinding.etSmsCode.addTextChangedListener(SmsCodeTextWatcher(this))
        mDataBinding.etPhone.addTextChangedListener(PhoneTextWatcher(this))

        // Writes views, so it runs after the binding setup. With argState 0 it reads liveOrder,
        // which must already be initialized.
        switchUiState(argState)

        val content: String = resources.getString(R.string.text_use_agreement)
        val agreementText = SpannableString(content)
        // Characters 7 to 10 become clickable, because the end index 11 is exclusive. These
        // indices are fixed, so the string resource must keep the link text at that position in
        // every translation.
        agreementText.setSpan(AgreementClickSpan(this), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span = ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        agreementText.setSpan(span, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the click span would not react to taps.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.text = agreementText

        //更新倒计时
        if (FeatureFlags.isReviewMode()) {
            countDownTimer?.cancel()
            mDataBinding.llCountDown.visibility = View.GONE
        } else {
            // The start time is recorded only when none is stored yet and is kept in preferences,
            // so the 24-hour window carries across visits.
            if (AppPreferences.offerStartTime == 0L) {
                AppPreferences.offerStartTime = System.currentTimeMillis()
            }
            countDownTimer?.cancel()
            // 从首次记录时间起计算24小时剩余时长，不小于0
            val countDown = TimeUnit.HOURS.toMillis(24) - (System.currentTimeMillis() - AppPreferences.offerStartTime)
            // Ticks every 100 ms.
            countDownTimer =
                OfferCountDownTimer(
                    this,
                    countDown.coerceAtLeast(0L),
                    100
                ).apply { start() }
        }
    }

    // 更新页面
    fun switchUiState(stateUI: Int) {
        // Values other than 0, 1 and 2 only update uiState and leave the views as they are.
        uiState = stateUI

        when (stateUI) {
            0 -> {
                //选择支付二维码
                val retain = liveOrder.value.isRetain
                // The extra page-view event is sent only when the flag read for mActivity equals
                // the expected value. The event after this block is sent in every case, with its
                // name chosen by retain.
                if (FeatureFlags.instance.getFlag(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    SensorsReporter.trackView(pageName = 
                        if (retain) {
                            StringDecoder.decode(
                                byteArrayOf(56, -115, 100, -42, 119, -90, 59, -91, 107, -40, 78, -121, 56, -66, 109, -44, 80, -74, 58, -117, 122, 97, -98, -43, 97, -85, 56, -96, 69),
                                byteArrayOf()
                            )
                        } else {
                            StringDecoder.decode(
                                byteArrayOf(95, 62, 2, 110, 29, 2, 92, 18, 12, 111, 41, 48, 95, 9, 10, 99, 55, 1, 93, 60, 29, -42, -7, 98, 6, 28, 95, 23, 34),
                                byteArrayOf()
                            )
                        }
                    )
                }
                SensorsReporter.trackView(pageName = 
                    if (retain) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mDataBinding.llCountDown.visibility =
                    if (FeatureFlags.isReviewMode()) View.GONE else View.VISIBLE
                mDataBinding.llPayment.visibility = View.VISIBLE
                mDataBinding.llPhone.visibility = View.GONE
                mDataBinding.llVirtualAccount.visibility = View.GONE
                mDataBinding.llContent.setBackgroundResource(R.drawable.bg_palm2_effection_corner_purchase_payloading)
                // The height is the sum of two dimension resources. State 2 uses WRAP_CONTENT
                // instead.
                mDataBinding.llContent.layoutParams.height =
                    resources.getDimensionPixelOffset(R.dimen.dp_179) + resources.getDimensionPixelOffset(R.dimen.dp_76)
                // Full alpha marks the button as usable. submit's state-0 branch checks for
                // exactly 1f, while states 1 and 2 are entered dimmed at 0.6.
                mDataBinding.tvSubmit.alpha = 1f
                mDataBinding.tvSubmit.text = getString(R.string.submit)
            }

            1 -> {
                //输入验证码
                mDataBinding.llCountDown.visibility = View.GONE
                mDataBinding.llPayment.visibility = View.VISIBLE
                mDataBinding.llPhone.visibility = View.VISIBLE
                mDataBinding.llVirtualAccount.visibility = View.GONE
                mDataBinding.tvSendSms.visibility = View.VISIBLE
                mDataBinding.llContent.setBackgroundResource(R.drawable.bg_palm2_effection_corner_purchase_login)
                mDataBinding.llContent.layoutParams.height =
                    resources.getDimensionPixelOffset(R.dimen.dp_179) + resources.getDimensionPixelOffset(R.dimen.dp_76)
                mDataBinding.tvSubmit.alpha = 0.6f
                mDataBinding.tvSubmit.text = getString(R.string.submit)
            }

            2 -> {
                //绑定虚拟账号
                mDataBinding.llCountDown.visibility = View.GONE
                mDataBinding.llPayment.visibility = View.GONE
                mDataBinding.llPhone.visibility = View.VISIBLE
                mDataBinding.llVirtualAccount.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the send button's space in the phone row.
                mDataBinding.tvSendSms.visibility = View.INVISIBLE
                mDataBinding.llContent.setBackgroundResource(R.drawable.bg_palm2_effection_corner_purchase_bind_virtual)
                mDataBinding.llContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mDataBinding.tvSubmit.alpha = 0.6f
                mDataBinding.tvSubmit.text = getString(R.string.text_login_bind_virtual)
            }
        }
    }

    /**
     * 独立模式下直接结束页面；
     * 否则在需要绑定虚拟账号时跳转到绑定页面，再执行默认返回
     */
    override fun onBackPressed(): Boolean {
        // In review mode the activity is finished and the default back handling is skipped.
        if (FeatureFlags.isReviewMode()) {
            mActivity.finish()
            return true
        } else if (liveUser.value.needBindVirtual()) {
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation(mActivity)
        }

        // Hides the mask immediately, undoing the fade-in started in initView.
        mDataBinding.viewMask.alpha = 0f
        return super.onBackPressed()
    }

    /**
     * 开始购买
     */
    fun purchaseVip() {
        val vipPackage: VipPackage = PackageAppAndPc.instance.clone()
        CashierViewModel.startPay(cashierViewModel, vipPackage, true, true)
    }

    // 复制文本到剪贴板
    override fun copyToClipboard() {
        // Puts fixed text on the clipboard and confirms it with a toast, so toast must be
        // initialized before this is called.
        val cmb = mActivity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ClipboardManager
        cmb.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun submit() {
        // The same button does a different job in each layout, chosen by the last state set
        // through switchUiState.
        when (uiState) {
            0 -> {
                /** 判断当前的支付按钮的可用性 **/
                if (mDataBinding.tvSubmit.alpha == 1f) {
                    // A user without a bound mobile goes to the SMS layout only if isWxUser is
                    // true. Other unbound users fall through to the binding check below.
                    when {
                        //未绑定手机号
                        !liveUser.value.isBindMobile -> {
                            //判断是否是微信用户，微信用户才有手机号输入页面
                            if (liveUser.value.isWxUser) {
                                switchUiState(1)
                                return
                            }
                        }
                    }
                    // Users who need a virtual account see the binding layout first. All others
                    // start the purchase directly.
                    if (liveUser.value.needBindVirtual()) {
                        switchUiState(2)
                    } else {
                        purchaseVip()
                    }
                }
            }

            1 -> {
                val account =
                    mDataBinding.etPhone.text.toString().replace(" ", "")
                val smsCode =
                    mDataBinding.etSmsCode.text.toString()
                // On success the cached user gets the new number as bindmobile, and liveUser is
                // updated before purchaseVip, so later checks see the bound number.
                cashierViewModel.launch { BindMobileCoroutine(cashierViewModel, account, smsCode, ZeroArgFunction {
                    //更新用户手机号信息缓存
                    val newUser = AppPreferences.currentUser.apply { bindmobile = account }
                    // 设置当前登录账号
                    liveUser.value = newUser
                    //开始购买
                    purchaseVip()
                })() }
            }

            2 -> {
                val account =
                    mDataBinding.etPhone.text.toString().replace(" ", "")
                val smsCode =
                    mDataBinding.etSmsCode.text.toString()
                // Logs in with the phone number and SMS code, then starts the purchase from the
                // login callback.
                loginViewModel.phoneLogin(account, smsCode, "") {
                    purchaseVip()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cashier_pc
    }

    /**
     * Tells the base fragment not to show its status view for this page.
     */
    override fun needShowStatus() = false
}
