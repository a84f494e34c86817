/*
 * Deletes one OCR record through the repository inside call, then invokes the optional callback.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

suspend fun RecordViewModel.delete(record: RCOcrRecordBean, block: (() -> Unit)?) {
    call {
        repository.deleteRecord(record)
    }.run {
        block?.invoke()
    }
}
