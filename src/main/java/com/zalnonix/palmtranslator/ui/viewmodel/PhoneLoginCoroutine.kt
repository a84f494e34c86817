package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.ZeroArgFunction

internal class PhoneLoginCoroutine(
    val model: LoginViewModel,
    val account: String,
    val smsCode: String,
    val imageCode: String,
    val success: ZeroArgFunction,
) {

    suspend operator fun invoke() {
        val result =
            model.call(loading = true, block = PhoneLoginInner(this))
        result.onSuccess(PhoneLoginSuccess(this)).onError?.let {
            PhoneLoginFailure(this).invoke(it)
        }
    }

}
