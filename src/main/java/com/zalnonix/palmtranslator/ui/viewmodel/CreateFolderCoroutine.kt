package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

internal class CreateFolderCoroutine(val model: RecordViewModel, val record: RCOcrRecordBean, val block: ((success: Boolean) -> Unit)?) {
    internal suspend fun run() {
        model.call {
            ViewUtils.saveRecord(model.repository, record, false)
        }.onSuccess {
            model.selectedRecord.value = it
            block?.invoke(true)
        }.onFailure {
            block?.invoke(false)
        }
    }
}
