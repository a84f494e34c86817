/*
 * Runs a phone login through the view model's call wrapper with loading shown. It then sends the
 * result to PhoneLoginSuccess or PhoneLoginFailure.
 */
package com.zalnonix.palmtranslator.ui.viewmodel


internal class PhoneLoginCoroutine(
    val model: LoginViewModel,
    val account: String,
    val smsCode: String,
    val imageCode: String,
    val success: () -> Unit,
) {

    suspend operator fun invoke() {
        val result =
            model.call(loading = true) { model.phoneLoginRequest(account, smsCode, imageCode, success) }
        result.onSuccess(PhoneLoginSuccess(model)).onError(PhoneLoginFailure(model))
    }

}
