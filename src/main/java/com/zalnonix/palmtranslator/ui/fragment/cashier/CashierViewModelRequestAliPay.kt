/*
 * Hands the pay-type bean's gateway string to Alipay's PayTask.payV2 and wraps its raw response in
 * RCPayResult.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.zalnonix.palmtranslator.model.bean.RCPayResult
import com.zalnonix.palmtranslator.model.bean.RCPayTypeBean

suspend fun CashierViewModel.requestAliPay(payTypeBean: RCPayTypeBean): RCPayResult {
    // Throws ClassCastException if context is not an Activity.
    val activity = context as Activity
    val aliPay = PayTask(activity)
    val response = aliPay.payV2(payTypeBean.paygateway, true)
    return RCPayResult(response)
}
