/*
 * Sends the account and SMS code through the view model's call wrapper and reports the outcome.
 * The bindSuccess callback runs only when the response itself reports success, and every other
 * outcome shows a toast.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

/**
 * Binds the account to a mobile number with the given SMS code.
 */
class BindMobileCoroutine(
    private val model: CashierViewModel,
    private val account: String,
    private val smsCode: String,
    private val bindSuccess: ZeroArgFunction<Unit>
) {
    suspend operator fun invoke() {
        val bindResult = model.call(true) {
            model.userRepository.fetchApiDataPaged(account, smsCode, 0)
        }
        bindResult.onSuccess {
            if (it.isSuccess()) {
                bindSuccess.invoke()
            } else {
                model.toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                it.msg
            }
        }.onError {
            model.toast(it.message)
        }
    }
}
