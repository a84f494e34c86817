/*
 * Receives WeChat payment results. Each incoming intent, from onCreate or onNewIntent, is handed
 * to the WeChat SDK with this activity as handler. Payment responses are turned into an
 * RCEvent.EventPayResult, posted on LiveEventBus, and then the activity closes. wxApi must be
 * created in onCreate before onNewIntent can use it.
 */
package com.zalnonix.palmtranslator.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCPayStatus
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果回调接收
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {

        init {
            // 类加载时先调用一次解码
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws, because it is lateinit.
     */
    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 隐藏title
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        wxApi = WXAPIFactory.createWXAPI(this, AppPreferences.stringSettingFive)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one instead of the launch
        // intent.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    /**
     * 接收处理回调
     */
    override fun onResp(baseResp: BaseResp) {
        // Responses of any other type post nothing but still reach finish().
        if (baseResp.type == 5) { // 类型，支付
            // Only a PayResp carries extData; any other response falls back to an empty order id.
            val orderId: String = if (baseResp is PayResp) {
                baseResp.extData
        } else {
                ""
        }
            // errCode 0 posts SUCCESS, -2 posts CANCEL, and any other code posts FAIL, each with
            // the order id and RCPayWay.WECHAT.
            when (baseResp.errCode) {
                0 -> LiveEventBus.get<RCEvent.EventPayResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.EventPayResult(orderId, RCPayWay.WECHAT, RCPayStatus.SUCCESS))
                -2 -> LiveEventBus.get<RCEvent.EventPayResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.EventPayResult(orderId, RCPayWay.WECHAT, RCPayStatus.CANCEL))
                else -> LiveEventBus.get<RCEvent.EventPayResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.EventPayResult(orderId, RCPayWay.WECHAT, RCPayStatus.FAIL))
            }
        }
        // Runs after every response, so the activity closes whether or not an event was posted.
        finish()
    }

    override fun onReq(req: BaseReq) {}

}
