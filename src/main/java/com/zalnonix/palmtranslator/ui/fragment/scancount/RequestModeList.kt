package com.zalnonix.palmtranslator.ui.fragment.scancount

import android.content.Context
import com.zalnonix.palmtranslator.ImageCountModelsViewModel

suspend fun ImageCountModelsViewModel.requestModeList(context: Context) {
    call(false) {
        requestModeListBlock(context)
    }
}
