/*
 * Shows an about page as a titled fragment: a fixed layout, a status bar color and a back-arrow
 * title, with the app name written into a header view. Taps on the page's rows reach onViewClick
 * through the binding's click variable, and each row hands off to a SecurityUtils page, a web
 * page, the app store entry or the invite screen.
 */
package com.zalnonix.palmtranslator

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.SecurityUtils
import com.renvonex.invitesdk.ui.InviteMainActivity

@Route(path = "/app/AboutUs")
class AboutUsActivity : BaseTitleFragment() {
    override fun getLayoutId() = R.layout.about_us_activity
    override fun getStatusBarColor() = requireContext().getColor(R.color.color_uming)
    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, resources.getString(R.string.about_us))
            .build()
    }

    override fun initView(binding: ViewDataBinding) {
        val bindingView = binding as AboutUsBinding
        // Setting click to this wires the layout's rows to onViewClick; the feedback row also gets
        // a separate long-press listener below.
        bindingView.click = this
        bindingView.appNameView.text =
            resources.getString(R.string.app_name) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bindingView.feedbackView.setOnLongClickListener(FeedbackLongClickListener(this))
    }

    /**
     * Matches the tapped view by identity against the binding's views; a view not listed here does
     * nothing.
     */
    override fun onViewClick(v: View) {
        val mDataBinding = mDataBinding as AboutUsBinding
        when (v) {
            mDataBinding.userAgreementView -> SecurityUtils.openUserAgreement(mActivity)
            mDataBinding.privacyPolicyView -> SecurityUtils.openPrivacyPolicy(mActivity)
            mDataBinding.abstractView -> SecurityUtils.openAbstractPage(mActivity)
            mDataBinding.personalInfoView -> SecurityUtils.openPersonalInfoPage(mActivity)
            mDataBinding.thirdPartyView -> SecurityUtils.openThirdParty(mActivity)
            mDataBinding.feedbackView -> {
                // Opens the current value of icpUrl in the in-app web page with an empty title.
                RouterUtils.openWeb(
                    mActivity,
                    SecurityUtils.icpUrl.value,
                    title = ""
                )
            }
            mDataBinding.rateView -> {
                // Passes this app's own package name, so the store entry opened is this app's.
                RouterUtils.toAppStore(mActivity, mActivity.packageName)
            }
            mDataBinding.inviteView -> {
                // The helper is placed on the shared InviteManager before InviteMainActivity
                // starts; each tap replaces any earlier helper with a new one bound to this page's
                // activity.
                InviteManager.getInstance().inviteHelper = AppInviteHelper(mActivity)
                requireContext().startActivity(Intent(requireContext(), InviteMainActivity::class.java)) }
        }
    }
}
