/*
 * Fetches a captcha bitmap and, on success, publishes it through mutableCaptcha.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

internal suspend fun LoginViewModel.loadImageCode() {
    call { userRepository.fetchBitmap() }
        .onSuccess {
            mutableCaptcha.value = it
        }
}
