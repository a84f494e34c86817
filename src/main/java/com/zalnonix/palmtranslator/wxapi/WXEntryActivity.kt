/*
 * Activity that receives responses from the WeChat open SDK. onCreate goes full screen, creates
 * the API with the app id taken from AppPreferences.stringSettingFive, and passes the launching
 * intent to handleIntent, which calls back onReq or onResp here. onResp turns each response into a
 * local broadcast and then finishes the activity. onNewIntent only reports the new intent to
 * analytics.
 */
package com.zalnonix.palmtranslator.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.zalnonix.palmtranslator.AppPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

        lateinit var wxApi: IWXAPI
        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // 全屏显示，隐藏状态栏
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

                // The false argument turns off signature checking.
                wxApi = WXAPIFactory.createWXAPI(this, AppPreferences.stringSettingFive, false)
                wxApi.handleIntent(this.intent, this)
        }

        /**
         * Incoming requests are only logged.
         */
        override fun onReq(baseReq: BaseReq) {
                Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + baseReq + "]")
        }

        override fun onResp(baseResp: BaseResp) {
                // This intent is broadcast for every error code; only a successful SendAuth
                // response adds the code extra.
                val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                when (baseResp.errCode) {
                        BaseResp.ErrCode.ERR_OK -> {
                                // A successful response of any other type is broadcast without the
                                // extra.
                                if (baseResp is SendAuth.Resp) {
                                        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), baseResp.code)
                                }
                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                // Cancel, denied and all other codes show a toast; the broadcast
                                // still goes out with no code, so receivers see failure as a
                                // missing extra.
                                ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                                ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        else -> {
                                ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                }
                // A local broadcast reaches only receivers registered in this app's process.
                with(LocalBroadcastManager.getInstance(this)) {
                        sendBroadcast(intent)
                }
                // Finishing after the broadcast ends the activity once a single response has been
                // handled.
                finish()
        }

        @SensorsDataInstrumented
        override fun onNewIntent(intent: Intent) {
                super.onNewIntent(intent)
                // The new intent is not passed to wxApi.handleIntent, so it never reaches onReq or
                // onResp.
                PushAutoTrackHelper.onNewIntent(this, intent)
        }
}
