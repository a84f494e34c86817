/*
 * Cashier page C has the same layout and flow as page A but uses different handlers. The fragment
 * is the binding's handler for the PayActions calls. CashierInitViewPayWayAction shows the pay
 * way, CashierInitViewFinishAction reacts to pay state, and CashierInitViewLoginAction reacts to
 * sign-in events from LiveEventBus. The view model is shared with the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.PayActions
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TranslationResultBinding
import com.zalnonix.palmtranslator.global.PackageForever
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.utils.SecurityUtils

/**
 * Cashier page C (route target in no file; written from its pieces CashierInitViewFinishAction/InnerAction/
 * LoginAction and CashierViewFactory, on the layout and binding of page D, in the built cashier pages' style).
 */
@Route(path = "/app/CashierC")
class CashierFragmentC : BaseBindingFragment<TranslationResultBinding>(), PayActions {
    val viewModel by activityViewModels<CashierViewModel>()
    var selectedPackage: VipPackage = PackageForever.instance.clone()
    /**
     * Set on every confirm, and true when nobody was signed in at that moment.
     */
    var payAfterLogin = false

    override fun getLayoutId(): Int = R.layout.fragment_cashier_d

    override fun needShowStatus(): Boolean = false

    /**
     * Both pay-way choices only set the view model's pay way; the layout follows through the
     * payWayLive observer.
     */
    override fun selectWechatPay() = viewModel.setPayWay(RCPayWay.WECHAT)

    override fun selectAliPay() = viewModel.setPayWay(RCPayWay.ALI)

    override fun openCustomerService() = SecurityUtils.openWebPage(mActivity)

    override fun confirmPayment() {
        // Read before startPay, so the flag reflects the sign-in state at the tap.
        payAfterLogin = !viewModel.liveUser.value.isLogin
        CashierViewModel.startPay(viewModel, selectedPackage, true)
    }

    /** After a sign-in that did not end in a purchase: show the page's package again. */
    fun refreshAfterLogin() {
        mDataBinding.titleText.text = selectedPackage.discountInfo
    }

    override fun exit() {
        mActivity.finish()
    }

    override fun initView(databinding: TranslationResultBinding) {
        databinding.setViewModel(this)
        // The title shows the package before the observers attach.
        refreshAfterLogin()
        observe<RCPayWay>(viewModel.payWayLive, CashierInitViewPayWayAction(databinding))
        super.observe(viewModel)
        observe<Boolean>(viewModel.payStateLive, CashierInitViewFinishAction(this))
        // Observed with this fragment as the lifecycle owner.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.LoginSuccess::class.java)
            .observe(this, CashierInitViewLoginAction(this))
        if (FeatureFlags.isReviewMode()) {
            databinding.tvSourceLanguage.visibility = android.view.View.GONE
        }
    }

    /**
     * Back finishes the activity and consumes the press.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

    companion object {
        /**
         * Holds 0; nothing in this file reads it.
         */
        const val INDEX = 0
    }
}
