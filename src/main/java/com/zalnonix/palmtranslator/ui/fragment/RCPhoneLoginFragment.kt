/*
 * Drives a phone-number login screen, putting SMS-code sending and WeChat login behind a privacy
 * checkbox and holding back phone login in the same way. The view model is shared with the hosting
 * activity. Its login state, exception and captcha streams are observed in initView and shown as
 * tip visibility, focus changes, an error dialog and the captcha image. Clicks are routed in
 * onViewClick, network calls run through viewModel.launch, and a successful SMS send starts a
 * 60-second countdown. The WeChat receiver is registered in onCreate and unregistered in
 * onDestroy, which also cancels the countdown.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.frame.exception.AppException
import com.zalnonix.palmtranslator.ApiErrorTipDialog
import com.zalnonix.palmtranslator.AnimationUtils2
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CountDownHelper
import com.zalnonix.palmtranslator.FragmentPhoneLoginBinding
import com.zalnonix.palmtranslator.PrivacyCheckListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TipPopup
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCLoginType
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.ui.viewmodel.LoginViewModel
import com.zalnonix.palmtranslator.ui.viewmodel.loadImageCode
import com.zalnonix.palmtranslator.ui.viewmodel.sendSmsCodeAction
import com.zalnonix.palmtranslator.utils.SecurityUtils

@Route(path = "/app/LoginPhone")
class RCPhoneLoginFragment : BaseBindingFragment<FragmentPhoneLoginBinding>() {

    /**
     * activityViewModels scopes LoginViewModel to the activity, so other fragments in the same
     * activity share this instance and its state.
     */
    val viewModel by activityViewModels<LoginViewModel>()
    /**
     * Built lazily on the first ApiException and reused afterwards; the positive callback
     * navigates through ARouter, while the negative callback does nothing.
     */
    private val mErrorTipsDialog by lazy {
        val leftClick = ZeroArgFunction<Unit> {}
        val rightClick = ZeroArgFunction<Unit> {
            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
        }
        ApiErrorTipDialog(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .apply {
                    onPositiveClick = rightClick
                    onNegativeClick = leftClick
                }
    }

    val privacyPop by lazy { TipPopup(mActivity) }

    /**
     * 60000 ms in total with a tick every 1000 ms, giving 60 ticks; onDestroy cancels it, which
     * also creates it there if it was never started.
     */
    private val mCountDownTimer by lazy { CountDownHelper(this, 60000L, 1000L) }

    /**
     * If the box is unchecked, shows the popup below layoutPrivacy, shifted left and up by the
     * dimen offsets, pulses the layout for 800 ms and drops the callback; otherwise the callback
     * runs at once.
     */
    fun checkPrivacyAgreed(callback: () -> Unit) {
        if (!mDataBinding.cbPrivacy.isChecked) {
            privacyPop.showAsDropDown(mDataBinding.layoutPrivacy, -resources.getDimensionPixelOffset(R.dimen.privacy_pop_offset_x),
                    -resources.getDimensionPixelOffset(R.dimen.privacy_pop_offset_y), Gravity.START)
            AnimationUtils2.pulse(mDataBinding.layoutPrivacy, 1f, 1f, 2f, 800L)
            return
        }
        callback()
    }

    override fun initView(binding: FragmentPhoneLoginBinding) {
        binding.setClick(this)
        // The last-login badge is shown only when the stored login type equals RCLoginType.WECHAT.
        ViewUtils.setVisible(binding.ivWechatLastLogin, AppPreferences.loginType == RCLoginType.WECHAT)
        // Prefills the phone field from the stored preference.
        mDataBinding.etPhone.setText(AppPreferences.stringSettingOne)

        viewModel.run {
            observe(this)
            // State 1 shows the phone tip and focuses the phone field; state 2 shows the
            // image-code tip and row and focuses that field; any other value hides all three and
            // moves no focus.
            observe(viewModel.loginState) { state ->
                ViewUtils.setVisible(mDataBinding.tvPhoneTip, state == 1)
                ViewUtils.setVisible(mDataBinding.tvImageCodeTip, state == 2)
                ViewUtils.setVisible(mDataBinding.rlImageCode, state == 2)
                when (state) {
                    1 -> mDataBinding.etPhone.requestFocus()
                    2 -> mDataBinding.etImageCode.requestFocus()
                }
            }
            // Only ApiException opens the dialog; any other AppException is ignored here.
            observe(viewModel.getException()) { e: AppException ->
                when (e) {
                    is ApiException -> {
                        mErrorTipsDialog.show()
                    }
                }
            }
            observe(viewModel.captcha) { bitmap ->
                mDataBinding.ivImageCode.setImageBitmap(bitmap)
            }
        }
        mDataBinding.cbPrivacy.setOnCheckedChangeListener(PrivacyCheckListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and released in onDestroy, so the receiver covers the fragment's
        // whole life rather than just its view's.
        viewModel.registerWeChatReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling first stops countdown ticks from reaching this fragment after it is
        // destroyed.
        mCountDownTimer.cancel()
        viewModel.unregisterWeChatReceiver()
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.layoutAgree -> {// 隐私协议
                mDataBinding.cbPrivacy.isChecked = !mDataBinding.cbPrivacy.isChecked
            }
            mDataBinding.btnLogin -> {// 登录
                // The same privacy check as checkPrivacyAgreed, written inline.
                if (!mDataBinding.cbPrivacy.isChecked) {
                    privacyPop.showAsDropDown(mDataBinding.layoutPrivacy, -resources.getDimensionPixelOffset(R.dimen.privacy_pop_offset_x),
                            -resources.getDimensionPixelOffset(R.dimen.privacy_pop_offset_y), Gravity.START)
                    AnimationUtils2.pulse(mDataBinding.layoutPrivacy, 1f, 1f, 2f, 800L)
                    return
                }
                // Spaces are stripped from the phone number, so "138 0000 0000" is sent as
                // "13800000000"; when phoneLogin invokes the trailing lambda, the screen is popped
                // with back navigation.
                viewModel.phoneLogin(mDataBinding.etPhone.text.toString().replace(" ", ""),
                        mDataBinding.etSmsCode.text.toString(), mDataBinding.etImageCode.text.toString()) {
                    mActivity.onBackPressed()
                }
            }
            mDataBinding.tvSendCode -> { // 获取验证码
                checkPrivacyAgreed {
                    viewModel.launch {
                        // The phone number is stripped of spaces in the same way; the countdown
                        // starts only if sendSmsCodeAction invokes its callback.
                        viewModel.sendSmsCodeAction(mDataBinding.etPhone.text.toString().replace(" ", ""),
                            mDataBinding.etImageCode.text.toString()) {
                            mCountDownTimer.start()
                        }
                    }
                }
            }
            mDataBinding.ivImageCode -> {// 图像验证码
                // Tapping the captcha requests a fresh image, which arrives through the captcha
                // observer in initView.
                viewModel.launch { viewModel.loadImageCode() }
            }
            mDataBinding.ivBack -> {// 返回
                mActivity.onBackPressed()
            }
            mDataBinding.ivWechatLogin -> {// 微信登录
                checkPrivacyAgreed {
                    viewModel.startWeChatLogin()
                }
            }
            mDataBinding.tvUserAgreement -> {// 用户协议
                SecurityUtils.openUserAgreement(mActivity)
            }
            mDataBinding.tvPrivacyPolicy -> {// 隐私政策
                SecurityUtils.openPrivacyPolicy(mActivity)
            }
            mDataBinding.tvOtherLogin -> {
                // Navigates through ARouter to a route built by StringDecoder.
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
            }
        }
    }
}
