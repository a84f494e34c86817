package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.palmtranslator.AppPreferences
import kotlinx.coroutines.delay

suspend fun MainActivity.MainViewModel.initDialog() {
    val bst = AppPreferences.isFirstLaunch
    if (bst) {
        //更新首次安装的标记
        AppPreferences.isFirstLaunch = false
        loadingLiveData.value = true
    }
    else if (!AppPreferences.currentUser.isVip) {
        delay(100)
        errorLiveData.value = true
    }
}
