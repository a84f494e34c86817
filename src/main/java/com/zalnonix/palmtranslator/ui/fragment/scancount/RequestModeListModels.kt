package com.zalnonix.palmtranslator.ui.fragment.scancount

import android.content.Context
import com.zalnonix.palmtranslator.ImageCountModelsViewModel

internal fun ImageCountModelsViewModel.loadModelList(context: Context) {
    modelManager.requestModelList(context)
}
