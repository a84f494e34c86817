/*
 * Saves the record through the repository inside model.call; on success the returned value becomes
 * selectedRecord and block receives true, on error block receives false.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

internal class CreateFolderCoroutine(val model: RecordViewModel, val record: RCOcrRecordBean, val block: ((success: Boolean) -> Unit)?) {
    internal suspend fun run() {
        model.call {
            model.repository.updateRecord(record, false)
        }.onSuccess {
            model.selectedRecord.value = it
            block?.invoke(true)
        }.onError {
            block?.invoke(false)
        }
    }
}
