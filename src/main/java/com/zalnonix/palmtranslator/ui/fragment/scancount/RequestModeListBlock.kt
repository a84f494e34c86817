package com.zalnonix.palmtranslator.ui.fragment.scancount

import android.content.Context
import com.zalnonix.palmtranslator.ImageCountModelsViewModel
import com.zalnonix.palmtranslator.runSuspendBlock

internal suspend fun ImageCountModelsViewModel.requestModeListBlock(context: Context) {
    runSuspendBlock {
        loadModelList(context)
    }
}
