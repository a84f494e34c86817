/*
 * Shows loading, then on the IO dispatcher builds a PDF from the record's OCR images and passes
 * the PDF path to the callback.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecordViewModel.picToPdfBlock(
    record: RCOcrRecordBean, block: (String?) -> Unit
) {
    showLoading()
    withContext(Dispatchers.IO) {
        // When no image file is left on disk, the callback gets null on the main thread and no PDF
        // is built.
        if (filterExistingImages(record.ocrResult).isEmpty()) {
            withContext(Dispatchers.Main) {
                block.invoke(null)
            }
            return@withContext
        }

        image2Pdf(record, block = { block(it.pdfConfig.pdfPath) })
    }
}
