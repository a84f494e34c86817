package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ViewUtils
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
            val ocrRecords = ViewUtils.fetchOcrResults(
                model.ocrRepository,
                ocrRecordBean.ocrType,
                result?.downloadFile!!, "",
                ocrRecordBean.recordName
            )
            model.localRepository.saveOcrResults(ocrRecords)
            val downloadFile = ocrRecords.firstOrNull()?.downloadFile
            if (ocrRecords.isNotEmpty() && downloadFile != null)
                ocrRecordBean.pdfConfig.setPdfPath(downloadFile)
            model.localRepository.updateResults(ocrRecordBean.firstResult!!)
            model.localRepository.saveRecord(ocrRecordBean, needSave = false, areCaptured = true, *ocrRecords.toTypedArray())
            ocrRecordBean
        }.onSuccess {
            model.recordData.postValue(it)
        }
    }
}
