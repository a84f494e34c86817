/*
 * Requests an SMS code for an account and image code through the repository. On success it starts
 * the caller's countdown and shows a toast. Error codes 28001 and 28002 set the login state to 2
 * and reload the image code instead of showing the error.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.StringDecoder
import kotlinx.coroutines.launch

suspend fun LoginViewModel.sendSmsCodeAction(account: String, imageCode: String, startCountTime: () -> Unit) {
    call(true, ToastType.NONE) {
        userRepository.fetchApiDataByKeys(account, imageCode,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }.onSuccess {
        startCountTime()
        toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }.onError {
        when (it.errorCode) {
            // These error codes ask for a fresh image code
            28001, 28002 -> {
                mutableLoginState.value = 2
                // loadImageCode runs as its own coroutine in viewModelScope, separate from the
                // failed request.
                viewModelScope.launch {
                    loadImageCode()
                }
            }
            else -> toast(it.message)
        }
    }
}
