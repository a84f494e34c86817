package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.palmtranslator.CoroutineScope
import com.zalnonix.palmtranslator.model.bean.ForeverPackageProvider

internal class GetPkgInfoBlock(private val viewModel: MainActivity.MainViewModel): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p: CoroutineScope) {
    viewModel.call {
      ForeverPackageProvider.save(viewModel.userRepository.fetchVipPackage())
    }
  }
}
