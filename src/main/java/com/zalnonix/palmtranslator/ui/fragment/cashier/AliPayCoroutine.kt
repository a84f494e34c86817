/*
 * Runs one Alipay request through the view model and turns the returned result status into a
 * pay-result event that carries the order number and the Alipay pay way. The request runs inside
 * the view model's call wrapper. An event is posted only when that wrapper reports success,
 * because no error handler is chained, so a failed call posts nothing.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCPayStatus
import com.zalnonix.palmtranslator.model.bean.RCPayTypeBean
import com.zalnonix.palmtranslator.model.bean.RCPayWay

/**
 * Requests an Alipay payment and posts its outcome on the event bus.
 */
class AliPayCoroutine(
    private val model: CashierViewModel,
    private val payTypeBean: RCPayTypeBean
) {
    /**
     * This suspends until the request finishes, so it must be invoked from a coroutine.
     */
    suspend operator fun invoke() {
        val signedInfoResult = model.call {
            model.requestAliPay(payTypeBean)
        }
        signedInfoResult.onSuccess { result ->
            val orderno = payTypeBean.orderno
            // The status is checked against the success constant first and then the cancel
            // constant. Any status that matches neither one is posted as FAIL, so unknown statuses
            // count as failures.
            when (result.resultStatus) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> { //支付成功
                    LiveEventBus.get<RCEvent.EventPayResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .post(RCEvent.EventPayResult(orderno, RCPayWay.ALI, RCPayStatus.SUCCESS))
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> { //取消支付
                    LiveEventBus.get<RCEvent.EventPayResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .post(RCEvent.EventPayResult(orderno, RCPayWay.ALI, RCPayStatus.CANCEL))
                }
                else -> { //支付失败
                    LiveEventBus.get<RCEvent.EventPayResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .post(RCEvent.EventPayResult(orderno, RCPayWay.ALI,
                        RCPayStatus.FAIL))
                }
            }
        }
    }
}
