/*
 * Reads a code extra from a broadcast for a LoginViewModel. A missing or empty code hides loading
 * and tears down; otherwise the code goes to doWeChatLogin.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.StringDecoder
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.launch

class WeChatReceiver(private val outerReceiver: LoginViewModel) : BroadcastReceiver() {

    @SuppressLint("LogNotTimber")
    override fun onReceive(context: Context?, intent: Intent?) {
        // Reports the broadcast to the analytics helper before any handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val code = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (TextUtils.isEmpty(code)) {
            outerReceiver.hideLoading()
            outerReceiver.onTeardown()
            return
        }
        // onReceive cannot suspend, so the login runs in viewModelScope and is cancelled along
        // with the view model.
        outerReceiver.viewModelScope.launch {
            // The assertion holds because TextUtils.isEmpty is true for null, so code is non-null
            // here.
            outerReceiver.doWeChatLogin(code!!)
        }
    }
}
