/*
 * Removes OCR results while keeping the owning record consistent: once no children remain the
 * record itself is deleted, otherwise it is saved with its reduced child count or trimmed result
 * list.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

suspend fun RecordViewModel.deleteResult(
    record: RCOcrRecordBean,
    ocrResultBean: List<RCOcrResultBean>
) {
    repository.deleteOcrResults(*ocrResultBean.toTypedArray())
    record.childSize -= ocrResultBean.size
    // For example, childSize 3 minus 3 removed results gives 0, so the record is deleted instead
    // of updated.
    if (record.childSize <= 0) {
        repository.deleteRecord(record)
    } else {
        // 更新record的childSize
        repository.insertOrUpdateRecord(record, true, false)
    }
}

/**
 * 用于更新OCR识别后的结果
 */
internal suspend fun RecordViewModel.deleteResultTask(
    ocrResultBean: List<RCOcrResultBean>?,
    record: RCOcrRecordBean,
    block: (() -> Unit)?
) {
    call {
        record.apply {
            // A null or empty list deletes the whole record rather than updating it.
            if (ocrResultBean.isNullOrEmpty()) repository.deleteRecord(this)
            else {
                ocrResult -= ocrResultBean
                repository.insertOrUpdateRecord(this, true, false)
            }
        }
    }
    block?.invoke()
}
