package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

suspend fun RecordViewModel.deleteResult(
    record: RCOcrRecordBean,
    ocrResultBean: List<RCOcrResultBean>
) {
    repository.deleteOcrResults(*ocrResultBean.toTypedArray())
    record.childSize -= ocrResultBean.size
    if (record.childSize <= 0) {
        repository.deleteRecords(record)
    } else {
        // 更新record的childSize
        repository.saveRecord(record)
    }
}
