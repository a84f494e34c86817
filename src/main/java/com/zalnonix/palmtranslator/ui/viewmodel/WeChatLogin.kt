/*
 * Shows loading and runs startWeChatAuth; on error it hides loading and calls onTeardown.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

suspend fun LoginViewModel.weChatLoginFlow() {
    loadingState.postValue(true)
    call {
        startWeChatAuth()
    }.onError {
        loadingState.postValue(false)
        onTeardown()
    }
}
