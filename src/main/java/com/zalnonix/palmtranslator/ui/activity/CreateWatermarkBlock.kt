package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.CoroutineScope
import com.zalnonix.palmtranslator.awaitBlock
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF

internal class CreateWatermarkBlock(private val viewModel: MainActivity.MainViewModel): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p: CoroutineScope) {
    viewModel.call(loading = false, toastType = ToastType.NONE) {
      awaitBlock { LocalPicToPDF.watermarkPath }
    }
  }
}
