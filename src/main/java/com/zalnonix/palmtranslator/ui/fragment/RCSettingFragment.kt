/*
 * A settings screen, routed at "/app/Setting", that shows saved preferences as checked controls
 * and lets a logged-in user sign out. initView sets each control's checked state from
 * AppPreferences before attaching the shared listeners, so restoring the saved values does not
 * trigger those listeners. Signing out resets the user and order holders, the basic user info and
 * a named SharedPreferences file, then finishes the activity. user and order must be assigned
 * before initView runs. onViewClick opens the legal and info pages, and rightClick opens a web
 * page.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.ActivityBindingBase
import com.zalnonix.palmtranslator.AbiHelper
import com.zalnonix.palmtranslator.AppConstants
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseTitleFragment
import com.zalnonix.palmtranslator.CheckedListeners
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.SwitchListener
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.model.bean.BasicUserInfo
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCUser
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setOnClick
import com.zalnonix.palmtranslator.utils.SecurityUtils

@Route(path = "/app/Setting")
class RCSettingFragment : BaseTitleFragment() {

    /**
     * Built lazily on the first logout tap, so mActivity must already be set by then.
     */
    val mCommonDialog by lazy {
        TwoButtonDialog(
            mActivity,
            R.string.exitLogin
        )
    }

    /**
     * initView reads user.value, so reading it before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: RCLiveUser

    /**
     * Only the logout action uses this, and it resets the value to ProductOrderPage(0, 0).
     */
    lateinit var order: RCLiveOrder

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * getTitleConfig returns this same lazy instance, so the colour and title changes made at the
     * end of initView change the object the base class received.
     */
    val mTitleConfig by lazy {
        TitleConfigBuilder(
            com.hd.trans.R.mipmap.black_back,
            resources.getString(R.string.setting)
        ).build()
    }

    override fun getTitleConfig(): TitleConfig {
        return mTitleConfig
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.white)
    }

    override fun initView(binding: ViewDataBinding) {
        binding as ActivityBindingBase
        binding.click = this
        // The saved flag is applied before the listener is attached, so the listener is not called
        // for the initial value.
        binding.toggleCheckBox.isChecked = AppPreferences.falseFlagSeven
        binding.toggleCheckBox.setOnCheckedChangeListener(SwitchListener.instance)
        // The logout row is shown only when the current user is really logged in.
        ViewUtils.setVisible(binding.logoutText, user.value.isRealLogin)
        ViewUtils.setVisible(binding.linearLayout, false)
        // The offline group stays hidden, but its buttons are still set from preferences and given
        // a listener below.
        ViewUtils.setVisible(binding.offlineGroup, false)
        binding.versionText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AbiHelper.getAbi()
        val prefs = AppPreferences
        // The branches are compared in order and the first match wins; if nothing matches, the
        // else branch checks voiceButton4, the same button as the fourth branch.
        when (prefs.voiceName) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> (mDataBinding as ActivityBindingBase).voiceButton1.isChecked = true
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> (mDataBinding as ActivityBindingBase).voiceButton2.isChecked = true
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> (mDataBinding as ActivityBindingBase).voiceButton3.isChecked = true
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> (mDataBinding as ActivityBindingBase).voiceButton4.isChecked = true
            else -> (mDataBinding as ActivityBindingBase).voiceButton4.isChecked = true
        }
        binding.voiceGroup.setOnCheckedChangeListener(CheckedListeners.voiceListener)
        // Same pattern as the voice group, except that an unknown engine falls back to
        // engineButton1.
        when (prefs.getLastUsedEngine()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> (mDataBinding as ActivityBindingBase).engineButton1.isChecked = true
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> (mDataBinding as ActivityBindingBase).engineButton2.isChecked = true
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> (mDataBinding as ActivityBindingBase).engineButton3.isChecked = true
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> (mDataBinding as ActivityBindingBase).engineButton4.isChecked = true
            else -> (mDataBinding as ActivityBindingBase).engineButton1.isChecked = true
        }
        binding.engineGroup.setOnCheckedChangeListener(CheckedListeners.engineListener)
        (mDataBinding as ActivityBindingBase).offlineDisabledButton.isChecked = !prefs.readOfflineMode()
        (mDataBinding as ActivityBindingBase).offlineEnabledButton.isChecked = prefs.readOfflineMode()
        binding.offlineGroup.setOnCheckedChangeListener(CheckedListeners.offlineListener)
        binding.logoutText.setOnClick {
            // The listener is replaced on every tap, so the dialog holds only the latest one; the
            // click report is sent before any state is reset.
            mCommonDialog.negativeListener = {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                user.value = RCUser()
                order.value = ProductOrderPage(0, 0)
                AppPreferences.basicUserInfo = BasicUserInfo()
                mActivity.getSharedPreferences(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Context.MODE_PRIVATE
                ).edit().clear().commit()
                mActivity.finish()
            }
            mCommonDialog.show()
        }
        binding.helpView.setOnClick {
            // Navigates through ARouterInitializer, with mActivity as the context.
            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation(mActivity)
        }
        if (user.value.isRealLogin) {
            // Applied only for a real login, after every control above has been set up.
            mTitleConfig.backgroundColor = getColor(com.mobile.auth.R.color.colorPrimary)
            mTitleConfig.title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    override fun onViewClick(view: View) {
        // Views are compared by identity against the bound views, and clicks on any other view are
        // ignored.
        when (view) {
            (mDataBinding as ActivityBindingBase).userAgreementView -> {
                SecurityUtils.openUserAgreement(mActivity)
            }
            (mDataBinding as ActivityBindingBase).privacyPolicyView -> {
                SecurityUtils.openPrivacyPolicy(mActivity)
            }
            (mDataBinding as ActivityBindingBase).abstractView -> {
                SecurityUtils.openAbstractPage(mActivity)
            }
            (mDataBinding as ActivityBindingBase).personalInfoView -> {
                SecurityUtils.openPersonalInfoPage(mActivity)
            }
            (mDataBinding as ActivityBindingBase).thirdPartyView -> {
                SecurityUtils.openThirdParty(mActivity)
            }
        }
    }

    override fun rightClick() {
        // The URL is AppConstants.appInfoBaseUrl followed by the decoded path, and the page title
        // comes from R.string.right_page_title.
        RouterUtils.openWeb(
            mActivity, AppConstants.appInfoBaseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            title = getString(R.string.right_page_title)
        )
    }
}
