/*
 * Runs a WeChat login screen where login only starts once the agreement checkbox is ticked.
 * Otherwise a tip popup drops down under the agreement row and the row pulses. LoginViewModel is
 * shared with the host activity. Its WeChat receiver is registered in onCreate and unregistered in
 * onDestroy, so it spans the fragment's whole lifetime rather than its view's. initView sets this
 * fragment as the binding's click handler, so taps arrive in onViewClick. A marker shows which
 * login method was used last.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.AnimationUtils2
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment12
import com.zalnonix.palmtranslator.FragmentWechatLoginBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TipPopup
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCLoginType
import com.zalnonix.palmtranslator.ui.viewmodel.LoginViewModel
import com.zalnonix.palmtranslator.utils.SecurityUtils

@Route(path = "/app/LoginWechat")
class RCWeChatLoginFragment : BaseBindingFragment12() {
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * The popup is built on first access, once per fragment. The click handler and the checkbox
     * listener share this instance, so ticking the box dismisses the popup shown earlier, or
     * creates it harmlessly if it was never shown.
     */
    private val privacyPopup: TipPopup by lazy {
        TipPopup(mActivity).apply {
            DEFAULT_FLAG
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    override fun initView(binding: ViewDataBinding) {
        val loginBinding = binding as FragmentWechatLoginBinding
        observe(viewModel)
        loginBinding.setClick(this)

        // Only PHONE and WECHAT have markers, so any other stored type leaves both markers hidden.
        val mLoginType = AppPreferences.loginType
        ViewUtils.setVisible(loginBinding.ivPhoneLastLogin, mLoginType == RCLoginType.PHONE)
        ViewUtils.setVisible(loginBinding.ivWechatLastLogin, mLoginType == RCLoginType.WECHAT)

        // Hide the agreement hint once the box is ticked
        loginBinding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) privacyPopup.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call is paired with the unregister call in onDestroy. Moving only one of them into
        // a view callback would unbalance them when the view is recreated.
        viewModel.registerWeChatReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.unregisterWeChatReceiver()
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewClick(view: View) {
        val binding = mDataBinding as FragmentWechatLoginBinding

        when {
            view == binding.layoutAgreement -> {
                // Tapping anywhere on the row toggles the box. Setting isChecked fires the
                // listener from initView, so ticking it this way also dismisses the popup.
                binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
            }

            view == binding.ivBack -> {
                mActivity.onBackPressed()
            }

            view == binding.btnWechatLogin -> {
                // The negative offsets shift the popup left by padding_10 and up by padding_22
                // from the row's bottom edge. The return below skips startWeChatLogin, so no login
                // is attempted without consent.
                if (!binding.cbAgreement.isChecked) {
                    privacyPopup.showAsDropDown(
                        binding.layoutAgreement,
                        -resources.getDimensionPixelOffset(R.dimen.padding_10),
                        -resources.getDimensionPixelOffset(R.dimen.padding_22),
                        Gravity.START
                    )

                    AnimationUtils2.pulse(binding.layoutAgreement, 1F, 1F, 2F, 800)

                    return
                }

                viewModel.startWeChatLogin()
            }

            view == binding.tvPhoneLogin -> {
                // Navigates to another route with a boolean extra set to true, then pops this
                // screen so that going back does not return here.
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .navigation(mActivity)

                mActivity.onBackPressed()
            }

            view == binding.tvUserAgreement -> {
                SecurityUtils.openUserAgreement(mActivity)
            }

            view == binding.tvPrivacyPolicy -> {
                SecurityUtils.openPrivacyPolicy(mActivity)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wechat_login
    }

}
