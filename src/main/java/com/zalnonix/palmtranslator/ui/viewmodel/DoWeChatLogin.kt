/*
 * Logs in with a WeChat authorization code, inside call(true), through userRepository. If the
 * current user needs a virtual account bound and the WeChat lookup succeeded, it swaps in the
 * bound account's result. On success it records the login type, publishes the user, reports
 * success and closes the screen. On failure it runs onTeardown and reports the failure.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCLoginType
import kotlinx.coroutines.launch

internal fun LoginViewModel.doWeChatLogin(code : String) {
    viewModelScope.launch {
        call(true) {
            val user = userRepository.
                    fetchUserWithCode(code, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            // Cleared on each attempt, so a flag from an earlier attempt never reaches
            // notifyLoginSuccess.
            virtualBindPending = false
            if (currentUser.value.needBindVirtual() && user.isSuccess()) {
                // bind virtual user
                val username = user.userinfo.username
                // A successful lookup yields a usertoken, and the credentials fetch made with it
                // becomes the block's result.
                val response = userRepository.fetchUserByCount(username, 3)
                if (response.isSuccess()) {
                    virtualBindPending = true
                    val usertoken = response.userinfo.usertoken
                    userRepository.fetchUserByCredentials(username, usertoken)
                } else {
                    // If the bind lookup fails, login still proceeds with the plain WeChat user.
                    user
                }
            } else {
                user
            }
        }.onSuccess {
            AppPreferences.loginType = RCLoginType.WECHAT
            currentUser.value = it.userinfo
            notifyLoginSuccess(currentUser.value, virtualBindPending)
            closeScreen()
        }.exception?.let {
            onTeardown()
            reportLoginFailure()
        }
    }
}
