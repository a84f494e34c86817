/*
 * Sends the account to the repository with a loading indicator shown; success runs the countdown
 * callback and then a toast, while failure toasts the error's message.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.StringDecoder

suspend fun CashierViewModel.getSmsCode(bindaccount: String, startCountTime: () -> Unit) {

    call(loading = true) { userRepository.fetchApiDataByName(bindaccount) }
        .onSuccess {
            startCountTime()
            toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        .onError { e -> toast(e.message) }
}
