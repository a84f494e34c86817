/*
 * Re-runs the quick transform on a record's first result file, saves the returned results and the
 * record, and posts the record to recordData once the call succeeds.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/**
 * Fetches the OCR results of a record again, stores them and publishes the updated record.
 */
class FixOldVersionAction(
    private val model: PdfTransformResultDecryptionViewModel,
    private val ocrRecordBean: RCOcrRecordBean
) {
    suspend fun invoke() {
        model.call(true) {
            val result = ocrRecordBean.firstResult
            // Throws a NullPointerException when the record has no first result or that result has
            // no download file.
            val ocrRecords = model.ocrRepository.quickTransform(
                result?.downloadFile!!, "",
                ocrRecordBean.ocrType,
                ocrRecordBean.recordName, null, null, null, null, null, null
            )
            model.localRepository.saveOcrResultList(ocrRecords.toMutableList())
            val downloadFile = ocrRecords.firstOrNull()?.downloadFile
            // The PDF path changes only when a result with a download file came back; otherwise
            // the old path stays.
            if (ocrRecords.isNotEmpty() && downloadFile != null)
                ocrRecordBean.pdfConfig.pdfPath = downloadFile
            model.localRepository.updateOcrResults(ocrRecordBean.firstResult!!)
            model.localRepository.insertOrUpdateRecord(ocrRecordBean, false, true, *ocrRecords.toTypedArray())
            ocrRecordBean
        }.onSuccess {
            model.recordData.postValue(it)
        }
    }
}
