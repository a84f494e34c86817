package com.zalnonix.palmtranslator.ui.viewmodel

suspend fun LoginViewModel.weChatLoginFlow() {
    showLoading()
    call {
        startWeChatAuth()
    }.onError {
        hideLoading()
        onTeardown()
    }
}
