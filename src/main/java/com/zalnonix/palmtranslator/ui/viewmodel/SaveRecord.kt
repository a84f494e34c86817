/*
 * Stores a record and its OCR results through the repository, then runs an optional callback.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

suspend fun RecordViewModel.saveRecord(record: RCOcrRecordBean,
                                       ocrResultList: List<RCOcrResultBean>,
                                       block: (() -> Unit)?) {
    call {
        // The spread operator passes the list's elements as separate vararg arguments.
        repository.insertOrUpdateRecord(record, true, true, *ocrResultList.toTypedArray())
    }
    // When block is null, nothing runs here.
    block?.invoke()
}
