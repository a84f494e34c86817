/*
 * Starts a cashier payment by asking userRepository for pay parameters for the chosen VIP package
 * and pay way. When that succeeds, it flags that a result is awaited, builds an HdOrder from the
 * package and cashier info and sends it to the sensors tracker. It then saves the pay way as the
 * default and passes the bean to the WeChat or Alipay flow. payWayLive is read again after the
 * request, so the branch taken follows its value at that moment.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.bean.ContextProperty
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdEvent
import com.solnero.sensors.bean.HdOrder
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.VipPackageFormatter
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import java.util.Vector
import kotlinx.coroutines.launch

/**
 * Requests an order for [vipPackage] with the selected pay way, reports it and starts the payment.
 */
internal suspend fun CashierViewModel.startPayFlow(vipPackage: VipPackage, isPage: Boolean) {
    call(true) {
        // Precondition: payWayLive must already hold an RCPayWay, because the cast throws on null.
        val payWay = payWayLive.value as RCPayWay
        userRepository.fetchPayType(vipPackage, payWay)
    }.onSuccess { payTypeBean ->
        // 标记：已发起支付
        awaitingPayResult = true

        val orderId = payTypeBean.orderno
        val id = vipPackage.id.toString()
        val cashierName = CashierInfo.cashierName()
        val title = VipPackageFormatter.formatTitle(vipPackage)
        val packageName = VipPackageFormatter.formatPeriod(vipPackage, isPage)
        // originAmount is reported as the original amount and amount as the paid amount; a package
        // with original 50 and amount 30 gives current 50f and total 30f.
        val current = vipPackage.originAmount.toFloat()
        val total = vipPackage.amount.toFloat()
        val subitem = CashierInfo.cashierSubitem()
        val currency = HdCurrency.CNY

        // Order summary text; not used further
        val orderSummary = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}" +
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$orderId" +
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$id" +
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$currency" +
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$current" +
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$total"

        // TextUtils.isEmpty covers both null and "", so either case falls back to the fixed
        // decoded AB value.
        var abValue = AppPreferences.voiceName
        if (TextUtils.isEmpty(abValue)) {
            abValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // Tracking errors are caught and printed, so an analytics failure does not stop the
        // default pay way from being saved or the payment from starting.
        try {
            val order = HdOrder()
            order.setHd_sku(title)
            order.setHd_order_id(orderId)
            order.setHd_suit_id(id)
            order.setHd_currency(currency)
            order.setHd_original_amount(current)
            order.setHd_paid_amount(total)
            order.setHd_cashier_name(cashierName)
            order.setHd_cashier_title(packageName)
            // The subitem field is left unset when the cashier has no subitem.
            if (!TextUtils.isEmpty(subitem)) {
                order.setHd_subitem(subitem)
            }
            val sensorsTracker = SensorsTrackerFactory.getSensorsTracker()
            val properties = HdContextProperties()
            // The AB value is attached only to the Order event, through a one-element event
            // vector.
            val vector = Vector<HdEvent>()
            vector.add(HdEvent.Order)
            properties.setProperty(ContextProperty.AB, vector, abValue)
            sensorsTracker.trackOrder(order, 0, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The default is stored only after the order request succeeded, so a failed request keeps
        // the earlier default.
        val payWay = payWayLive.value
        if (payWay != null) {
            AppPreferences.defaultPayWay = payWay
        }

        val payWay1 =
            payWayLive.value
        // Each SDK flow is launched in its own coroutine on viewModelScope, so startPayFlow does
        // not wait for it. Any other pay way starts nothing.
        when (payWay1) {
            RCPayWay.WECHAT -> {
                viewModelScope.launch {
                    wxPayFlow(payTypeBean)
                }
            }
            RCPayWay.ALI -> {
                viewModelScope.launch {
                    AliPayCoroutine(this@startPayFlow, payTypeBean)()
                }
            }

            else -> {}
        }
    }
}
