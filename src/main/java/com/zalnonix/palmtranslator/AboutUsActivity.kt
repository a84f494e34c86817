package com.zalnonix.palmtranslator

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.SecurityUtils
import com.renvonex.invitesdk.ui.InviteMainActivity

@Route(path = "/app/AboutUs")
class AboutUsActivity : BaseBindingActivity<AboutUsBinding>() {
    override fun getLayoutId() = R.layout.about_us_activity
    override fun getStatusBarColor() = getColor(R.color.color_uming)
    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, null)
            .setTitle(resources.getString(R.string.about_us)).build()
    }

    override fun initView(bindingView: AboutUsBinding) {
        bindingView.click = this
        bindingView.appNameView.text =
            resources.getString(R.string.app_name) + VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
        bindingView.feedbackView.setOnLongClickListener(FeedbackLongClickListener(this))
    }

    override fun onViewClick(v: View) {
        when (v) {
            mDataBinding.userAgreementView -> SecurityUtils.openUserAgreement(mActivity)
            mDataBinding.privacyPolicyView -> SecurityUtils.openPrivacyPolicy(mActivity)
            mDataBinding.abstractView -> SecurityUtils.openAbstractPage(mActivity)
            mDataBinding.personalInfoView -> SecurityUtils.openPersonalInfoPage(mActivity)
            mDataBinding.thirdPartyView -> SecurityUtils.openThirdParty(mActivity)
            mDataBinding.feedbackView -> {
                RouterUtils.navigate(
                    mActivity,
                    SecurityUtils.icpUrl.value,
                    title = ""
                )
            }
            mDataBinding.rateView -> {
                RouterUtils.openAppMarket(mActivity, mActivity.packageName)
            }
            mDataBinding.inviteView -> {
                requireContext().startActivity(Intent(requireContext(), InviteMainActivity::class.java)) }
        }
    }
}
