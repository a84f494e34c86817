/*
 * Sends a pay bean to the WeChat SDK by creating an API object for the bean's appid. If WeChat is
 * missing, it shows a toast and stops. Otherwise it copies the payappurl fields into a PayReq and
 * sends it.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCPayTypeBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

internal suspend fun CashierViewModel.wxPayFlow(payTypeBean: RCPayTypeBean) {
    call(true) {
        val payappurl = payTypeBean.payappurl
        val msgApi =
            WXAPIFactory.createWXAPI(
                context,
                payappurl.appid,
            )
        if (!AppHelper.INSTANCE.isWeChatInstalled(msgApi)) {
            ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // return@call leaves only the call block, so no PayReq is built or sent.
            return@call
        }
        val req = PayReq()
        payappurl.run {
            req.appId = this.appid
            req.partnerId = this.partnerid
            req.prepayId = this.prepayid
            req.nonceStr = this.noncestr
            req.timeStamp = this.timestamp
            req.packageValue = this.`package`
            req.sign = this.sign
            // The order number goes in extData alongside the signed pay fields copied above.
            req.extData =
                payTypeBean.orderno
        }
        msgApi.sendReq(req)
    }
}
