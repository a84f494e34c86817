/*
 * Runs a document conversion through the view model's call wrapper with loading shown. It names a
 * new record from the OCR type's description and saves that record with its results. On success
 * the record goes to the view model; on error the message is shown as a toast.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.local.LocalHelper

class QuickTransformBlock(
    private val viewModel: QuickTransformViewModel,
    private val ocrType: RCOcrType,
    private val path: String,
    private val passWord: String,
    private val suffix: RCFileType,
    private val preDocumentTranslateLanguage: String,
    private val postDocumentTranslateLanguage: String,
    private val pageNumbers: List<Int>,
    private val pdfOptionBeans: List<PdfOptionsBean>
) {

    suspend operator fun invoke() {
        viewModel.call(loading = true) {
            val name = LocalHelper.dateFormatTime(ocrType.des)
            // The trailing lambda posts each progress value it receives to mutableProgress while
            // the conversion runs.
            val resultList = viewModel.ocrRepository.quickTransform(
                filePath = path,
                title = passWord,
                ocrType = ocrType,
                outputName = name,
                fileType = suffix,
                fromLanguage = preDocumentTranslateLanguage,
                toLanguage = postDocumentTranslateLanguage,
                pages = pageNumbers,
                pdfOptions = pdfOptionBeans
            ) {
                viewModel.mutableProgress.postValue(it)
            }

            // childSize is the number of result items returned, so an empty list gives 0.
            val result = RCOcrRecordBean(
                recordName = name,
                ocrType = ocrType,
                childSize = resultList.size
            )

            // Conversions to PDF store their results first and take the downloaded file as the PDF path
            if (ocrType == RCOcrType.Word2Pdf
                || ocrType == RCOcrType.Ppt2Pdf
                || ocrType == RCOcrType.Excel2Pdf
            ) {
                viewModel.localRepository.saveOcrResultList(resultList.toMutableList())
                // Guards the index: an empty result list leaves pdfPath unchanged, and so does a
                // null downloadFile on the first item.
                if (resultList.isNotEmpty()) {
                    resultList[0].downloadFile?.let {
                        result.pdfConfig.pdfPath = it
                    }
                }
            }
            // Runs after pdfPath is set so the stored record carries it; the results are passed as
            // varargs.
            viewModel.localRepository.insertOrUpdateRecord(result, false, true, *resultList.toTypedArray())
            result
        }.onSuccess {
            // Assigned through value rather than postValue, unlike the progress updates.
            viewModel.mutableRecord.value = it
        }.onError {
            viewModel.toast(it.message)
        }
    }
}
