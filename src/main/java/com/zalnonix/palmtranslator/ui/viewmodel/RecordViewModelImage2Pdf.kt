/*
 * Turns OCR results into a PDF inside call(true), records the PDF path in pdfConfig, saves the
 * record, then passes it to the optional block.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF

/**
 * OCR结果转为PDF
 */
internal suspend fun RecordViewModel.image2PdfTask(
    record: RCOcrRecordBean,
    ocrResultList: List<RCOcrResultBean>?,
    block: ((RCOcrRecordBean) -> Unit)?
) {
    call(true) {
        val config = record.pdfConfig
        // When no list is passed in, the record's own OCR results are used.
        val list = ocrResultList ?: record.ocrResult
        // A null return from images2Pdf is stored as an empty path, not null.
        config.pdfPath = LocalPicToPDF.images2Pdf(list, config, record.recordName) ?: ""
        repository.insertOrUpdateRecord(record, true, false)
        block?.invoke(record)
    }
}
