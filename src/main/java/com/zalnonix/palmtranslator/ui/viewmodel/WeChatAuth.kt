/*
 * Starts WeChat sign-in. It fetches the app id from the repository and caches it in
 * AppPreferences, or falls back to the cached value when the fetched id is empty. It then builds
 * the WeChat API client and stops with a toast if WeChat is missing. Otherwise it calls onSetup,
 * registers the app and sends an auth request.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.text.TextUtils
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

suspend fun LoginViewModel.startWeChatAuth() {
    var weChatAppId = userRepository.fetchWeChatAppId().appid
    if (!TextUtils.isEmpty(weChatAppId)) {
        AppPreferences.stringSettingFive = weChatAppId
    } else {
        weChatAppId = AppPreferences.stringSettingFive
    }
    val iwxapi = WXAPIFactory.createWXAPI(context, weChatAppId, true)
    if (!AppHelper.INSTANCE.isWeChatInstalled(iwxapi)) {
        toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return@startWeChatAuth
    }
    // onSetup runs only when the request is actually going to be sent.
    onSetup()
    iwxapi.registerApp(weChatAppId)
    val req = SendAuth.Req()
    req.scope = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    req.state = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    iwxapi.sendReq(req)
}
