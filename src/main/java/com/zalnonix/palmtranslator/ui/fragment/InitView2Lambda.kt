package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

class InitView2Lambda(private val fragment: RCTranslationResultFragment)
    : (RCEvent.EditResult) -> Unit
{
    override operator fun invoke(event: RCEvent.EditResult) {
        fragment.isLoaded = event.reTrans
        fragment.isVoiceMode = false
        val viewModel: RecordViewModel = fragment.translationViewModel
        val record = fragment.requireRecord()
        viewModel.getRecordById(record.id) // 刷新页面, 重新获取新的 record
    }
}
