/*
 * Runs the purchase flow of a cashier screen. It holds the chosen pay way, the selected VIP
 * package and the auto-renew flag, and exposes pay state, pay step and pay way as LiveData. The
 * companion's startPay checks login and permanent-VIP status, then stores the package and flag on
 * the view model, sets the global payInProgress flag and launches startPayFlow in viewModelScope.
 * Pay results arrive as events on a LiveEventBus channel that init observes. Each result is
 * reported to the analytics tracker and then routed to pay on success or to a toast otherwise, but
 * only while awaitingPayResult is true.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.bean.ContextProperty
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdEvent
import com.solnero.sensors.bean.HdPaidPlatform
import com.solnero.sensors.bean.HdPayment
import com.solnero.sensors.bean.HdPaymentResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.ApiService2
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.VipPackageFormatter
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.global.PackageForever
import com.zalnonix.palmtranslator.global.Sku
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCPayStatus
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import java.util.Vector

/**
 * The view model keeps a Context for its whole life. init casts that context to LifecycleOwner, so
 * passing a context that is not one throws ClassCastException at construction.
 */
@SuppressLint("StaticFieldLeak")
class CashierViewModel(
    var context: Context,
    var userRepository: ApiService2,
    var liveUser: RCLiveUser,
    var liveOrder: RCLiveOrder
) : BaseViewModel() {

    /**
     * Gates the result observer in init: events are ignored while this is false, and the observer
     * resets it to false after handling one event.
     */
    var awaitingPayResult = false
    internal val payStateSource = MutableLiveData<Boolean>()
    val payStateLive: LiveData<Boolean> = payStateSource
    private val payStepSource = MutableLiveData<Int>()
    val payStepLive: LiveData<Int> = payStepSource
    private val payWaySource = MutableLiveData<RCPayWay>()
    val payWayLive: LiveData<RCPayWay> = payWaySource
    /**
     * startPay overwrites this and selectedPackage. The observer reads both to build the analytics
     * title and amounts, so they must describe the purchase whose result is awaited.
     */
    var autoRenew = true
    var selectedPackage: VipPackage = PackageForever.instance.clone()

    fun setPayWay(payWay: RCPayWay) {
        payWaySource.value = payWay
    }

    /**
     * When the user is not logged in, nothing is launched and callback is never passed on.
     */
    fun loadMemberOrders(callback: ZeroArgFunction<Unit>?) {
        if (AppPreferences.currentUser.isLogin) {
            CoroutineLauncher.launch(viewModelScope) { memorder(callback) }
        }
    }

    companion object {

        /**
         * The view model is passed in explicitly because this lives in the companion. The checks
         * run in order. A logged-out user is sent to a route and nothing else changes. A permanent
         * VIP gets a toast unless forceBuy or forceRenew is set, so such a user with forceRenew =
         * true still reaches the pay flow.
         */
        fun startPay(
            viewModel: CashierViewModel,
            vipPackage: VipPackage,
            autoRenew: Boolean,
            forceBuy: Boolean = false,
            forceRenew: Boolean = false
        ) {
            if (!viewModel.liveUser.value.isLogin) {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(viewModel.context)
                return
            }
            val currentUser = AppPreferences.currentUser
            if (currentUser.isForEverVip() && !forceBuy && !forceRenew) {
                ViewUtils.showToast(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                return
            }
            viewModel.selectedPackage = vipPackage
            AppFlags.payInProgress = true
            // Only the permanent package is saved to AppPreferences, as a clone with sku set to
            // ORDER; other packages leave that preference as it was.
            if (vipPackage.id == PackageForever.instance.id) {
                val pkg = vipPackage.clone()
                pkg.sku = Sku.ORDER
                AppPreferences.vipPackage = pkg
            }
            viewModel.autoRenew = autoRenew
            CoroutineLauncher.launch(viewModel.viewModelScope) {
                viewModel.startPayFlow(vipPackage, autoRenew)
            }
        }
    }

    /**
     * The cast works because payWayLive is the same object as payWaySource, so WECHAT becomes the
     * default pay way before any setPayWay call.
     */
    init {
        (payWayLive as MutableLiveData<RCPayWay>).value = RCPayWay.WECHAT
        val eventBus = LiveEventBus.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            RCEvent.EventPayResult::class.java
        )
        // The observer is bound to the lifecycle of the context cast to LifecycleOwner.
        eventBus.observe(context as LifecycleOwner) { event: RCEvent.EventPayResult ->
            if (!awaitingPayResult) {
                return@observe
            }
            // 支付结果事件上报神策
            val orderNum = event.orderId
            val packageId = selectedPackage.id.toString()
            val cashierInfo = CashierInfo
            val hd_cashier_name = cashierInfo.cashierName()
            val title: String = VipPackageFormatter.formatPeriod(selectedPackage, autoRenew)
            val sku = VipPackageFormatter.formatTitle(selectedPackage)
            val amount = selectedPackage.amount
            // Any status other than SUCCESS is reported as Fail.
            val result: HdPaymentResult =
                if (event.status === RCPayStatus.SUCCESS) HdPaymentResult.Success else HdPaymentResult.Fail
            // Pay ways are compared by value, and any value other than WeChat's is reported as
            // Alipay.
            val paidPlatForm: HdPaidPlatform =
                if (event.payWay.value == RCPayWay.WECHAT.value) HdPaidPlatform.WeChatPay else HdPaidPlatform.Alipay
            val hd_subitem = cashierInfo.cashierSubitem()
            val hd_currency = HdCurrency.CNY
            val strBuilder = MismatchMessageBuilder.createEmptyBuilder(byteArrayOf(), byteArrayOf())
            MismatchMessageBuilder.appendDecodedString(
                byteArrayOf(),
                byteArrayOf(),
                strBuilder, orderNum
            )
            MismatchMessageBuilder.appendDecodedString(
                byteArrayOf(),
                byteArrayOf(),
                strBuilder, packageId
            )
            strBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(hd_currency)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(amount).append(' ').append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(result).append(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).append(paidPlatForm).append(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).append(amount).toString()
            // An empty saved voice name is replaced by a fixed default before it is attached to
            // the event's context properties.
            var voiceName = AppPreferences.voiceName
            if (TextUtils.isEmpty(voiceName)) {
                voiceName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Tracking is wrapped so that an exception here is only printed and the pay or toast
            // handling below still runs.
            try {
                val hdPayment = HdPayment()
                hdPayment.hd_order_id = orderNum
                hdPayment.hd_sku = sku
                hdPayment.hd_suit_id = packageId
                hdPayment.hd_currency = hd_currency
                hdPayment.hd_paid_platform = paidPlatForm
                // The original and paid amounts are both the package amount; no discount is
                // recorded.
                hdPayment.hd_original_amount = amount
                hdPayment.hd_paid_amount = amount
                hdPayment.hd_result = result
                hdPayment.hd_cashier_name = hd_cashier_name
                hdPayment.hd_cashier_title = title
                // The subitem is set only when it is non-empty, so an empty value leaves the field
                // unset.
                if (!TextUtils.isEmpty(hd_subitem)) {
                    hdPayment.hd_subitem = hd_subitem
                }
                val sensorsTracker = SensorsTrackerFactory.getSensorsTracker()
                val contextProperties = HdContextProperties()
                val events = Vector<HdEvent>()
                events.add(HdEvent.Payment)
                contextProperties.setProperty(ContextProperty.AB, events, voiceName)
                sensorsTracker.trackPayment(hdPayment, 0, contextProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // On success the order id goes to pay; every other status shows its enum name as a
            // toast.
            when (event.status) {
                RCPayStatus.SUCCESS -> {
                    pay(event.orderId)
                }
                else -> {
                    toast(event.status.name)
                }
            }
            // The flag is cleared on both branches, so later events are dropped until it is set
            // true again.
            awaitingPayResult = false
        }
    }
}
