package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.palmtranslator.ViewUtils

suspend fun updateServeTime(mainViewModel: MainActivity.MainViewModel){
    mainViewModel.call {
        ViewUtils.runSuspend {
            mainViewModel.serveTimeRepository.updateServeTime()
        }
    }
}
