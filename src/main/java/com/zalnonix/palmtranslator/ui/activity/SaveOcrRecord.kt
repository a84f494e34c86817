package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

/**
 * Saves the OCR record together with its result; errors are printed.
 */
internal suspend fun MainActivity.saveOcrRecord(
    rcOcrRecordBean: RCOcrRecordBean,
    ocrResultBean: RCOcrResultBean,
) {
    try {
        localRepository.saveOcrRecord(
            rcOcrRecordBean,
            true,
            true,
            ocrResultBean
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
