/*
 * Drives a login screen through three flows: phone login, WeChat login and logout. Phone input is
 * validated and handed to PhoneLoginCoroutine. WeChat login starts through weChatLoginFlow and
 * resumes when a local broadcast reaches weChatReceiver, which only happens between
 * registerWeChatReceiver and unregisterWeChatReceiver. Success analytics and the LoginSuccess
 * event go through notifyLoginSuccess, while failures go through reportLoginFailure. onSetup and
 * onTeardown are empty hooks that subclasses can override.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.sensors.bean.HdLoginResult
import com.solnero.sensors.bean.HdLoginType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ApiService2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCLoginType
import com.zalnonix.palmtranslator.model.bean.RCUser
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * closeScreen casts context to Activity, so that call needs an Activity context.
 */
open class LoginViewModel(val context: Context, val userRepository: ApiService2,
                          val currentUser : RCLiveUser) : BaseViewModel() {

    /**
     * An Int state that phoneLogin both reads and writes: 1 after an invalid phone, 2 means a
     * verify code is required, and 3 replaces 1 on a valid retry.
     */
    internal val mutableLoginState  = MutableLiveData<Int>()

    val captcha : LiveData<Bitmap>
        get() {
            return mutableCaptcha
        }
    internal val mutableCaptcha  = MutableLiveData<Bitmap>()

    val loginState : LiveData<Int>
        get() {
            return mutableLoginState
        }

    /**
     * Set by doWeChatLogin and passed as the virtual flag of the LoginSuccess event.
     */
    var virtualBindPending = false

    fun startWeChatLogin() {
        viewModelScope.launch {
            weChatLoginFlow()
        }
    }

    fun phoneLogin(phone: String, code: String, verifyCode : String, onLoginSuccess : () -> Unit) {
        // An empty phone, or one that fails the pattern, sets state 1 and stops before anything is
        // stored.
        if (TextUtils.isEmpty(phone) || !Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf())).matcher(phone).matches()) {
            mutableLoginState.value = 1
            return
        }

        // Saved before the code checks, so the phone persists even when a later check rejects the
        // attempt.
        AppPreferences.stringSettingOne = phone

        if (code.length < 4) {
            toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // The verify code is only checked while the state is 2, and it must then have at least 4
        // characters.
        if (loginState.value == 2 && verifyCode.length < 4) {
            toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // A retry after an invalid phone (state 1) moves to 3 before launching.
        if (loginState.value == 1) {
            mutableLoginState.value = 3
        }
        viewModelScope.launch {
            // The coroutine object is constructed with these arguments and then invoked.
            PhoneLoginCoroutine(this@LoginViewModel, phone, code, verifyCode, onLoginSuccess)()
        }
    }

    // Receives the WeChat authorization result and continues the login with its code
    private val weChatReceiver by lazy {
        WeChatReceiver(this)
    }

    /**
     * Picks the analytics type and uid from the stored login type. WeChat uses stringSettingFive,
     * while every other type uses the stored username, with unknown types reported as one-key.
     */
    fun notifyLoginSuccess(user : RCUser, virtual : Boolean) {
        val type : HdLoginType
        val uid : String
        when (AppPreferences.loginType) {
            RCLoginType.WECHAT -> {
                type = HdLoginType.Weixin
                uid = AppPreferences.stringSettingFive
            }
            RCLoginType.ONEKEY -> {
                type = HdLoginType.OneKeyLogin
                uid = AppPreferences.currentUser.username
            }
            RCLoginType.VERIFYCODE -> {
                type = HdLoginType.Mobilephone
                uid = AppPreferences.currentUser.username
            }
            else -> {
                type = HdLoginType.OneKeyLogin
                uid = AppPreferences.currentUser.username
            }
        }
        SensorsReporter.trackLogin(user, type, uid, "", HdLoginResult.Success)
        LiveEventBus.get<RCEvent.LoginSuccess>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.LoginSuccess(user, virtual))
    }

    open fun closeScreen() {
        (context as Activity).finish()
    }

    fun reportLoginFailure() {
        // Failures are always reported with an empty user and the one-key type, whatever method
        // was tried.
        SensorsReporter.trackLogin(RCUser(), HdLoginType.OneKeyLogin, "", StringDecoder.decode(byteArrayOf(), byteArrayOf()), HdLoginResult.Fail)
    }

    fun logout() {
        // postValue lets logout run off the main thread.
        currentUser.postValue(RCUser())

        val sp = context.getSharedPreferences(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Context.MODE_PRIVATE)
        // commit writes synchronously, so the preferences are cleared before logout returns.
        sp.edit().clear().commit()
    }

    fun unregisterWeChatReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(weChatReceiver)
    }

    fun registerWeChatReceiver() {
        // Registration creates the lazy receiver on first use; pair each call with
        // unregisterWeChatReceiver.
        val filter = IntentFilter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        LocalBroadcastManager.getInstance(context).registerReceiver(weChatReceiver, filter)
    }

    open fun onSetup() {

    }

    /**
     * doWeChatLogin calls this when login fails.
     */
    open fun onTeardown() {

    }
}
