package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.IOCRResult
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/**
 * 用于更新OCR识别后的结果
 */
internal suspend fun RecordViewModel.deleteResultTask(
    ocrResultBean: List<IOCRResult>?,
    record: RCOcrRecordBean,
    block: (() -> Unit)?
) {
    call {
        record.apply {
            if (ocrResultBean.isNullOrEmpty()) deleteResultBlock(this)
            else {
                ocrResult.removeAll(ocrResultBean)
                repository.saveRecord(this, true)
            }
        }
    }
    block?.invoke()
}
