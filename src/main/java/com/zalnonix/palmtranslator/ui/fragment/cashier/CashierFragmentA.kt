/*
 * Cashier page A shares CashierViewModel with its activity and binds itself as the layout's
 * handler, so the layout's pay-way, service and confirm actions call these overrides. Pay-way
 * changes reach the layout through PayWaySelectionUpdater and pay state goes through
 * LoginResultHandler. Sign-in events from LiveEventBus go through PayResultHandler.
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
 * Cashier page A (route target in no file; written from its pieces LoginResultHandler / PayResultHandler,
 * on the layout and binding of page D, in the built cashier pages' style).
 */
@Route(path = "/app/CashierA")
class CashierFragmentA : BaseBindingFragment<TranslationResultBinding>(), PayActions {
    val viewModel by activityViewModels<CashierViewModel>()
    /**
     * The package paid for on confirm; its discountInfo is the page title.
     */
    var selectedPackage: VipPackage = PackageForever.instance.clone()
    /**
     * Set on each confirm, and true when the user was signed out at that moment.
     */
    var pendingPay = false

    override fun getLayoutId(): Int = R.layout.fragment_cashier_d

    override fun needShowStatus(): Boolean = false

    override fun selectWechatPay() = viewModel.setPayWay(RCPayWay.WECHAT)

    override fun selectAliPay() = viewModel.setPayWay(RCPayWay.ALI)

    override fun openCustomerService() = SecurityUtils.openWebPage(mActivity)

    override fun confirmPayment() {
        // The sign-in state is read before startPay runs.
        pendingPay = !viewModel.liveUser.value.isLogin
        CashierViewModel.startPay(viewModel, selectedPackage, true)
    }

    /** After a sign-in that did not end in a purchase: show the page's package again. */
    fun refreshPayState() {
        mDataBinding.titleText.text = selectedPackage.discountInfo
    }

    override fun exit() {
        mActivity.finish()
    }

    override fun initView(databinding: TranslationResultBinding) {
        databinding.setViewModel(this)
        // The title is filled before any observer is attached.
        refreshPayState()
        observe<RCPayWay>(viewModel.payWayLive, PayWaySelectionUpdater(databinding))
        super.observe(viewModel)
        observe<Boolean>(viewModel.payStateLive, LoginResultHandler(this))
        // Bound to this fragment's lifecycle, so events stop reaching it once it is destroyed.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.LoginSuccess::class.java)
            .observe(this, PayResultHandler(this))
        // While this flag is on, the source-language view is hidden.
        if (FeatureFlags.isReviewMode()) {
            databinding.tvSourceLanguage.visibility = android.view.View.GONE
        }
    }

    /**
     * Back closes the whole activity and returns true, so the press is consumed here.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }
}
