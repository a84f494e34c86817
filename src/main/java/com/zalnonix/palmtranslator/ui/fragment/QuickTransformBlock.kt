package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCPdfOptionBean
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment.QuickTransformViewModel

class QuickTransformBlock(
    private val viewModel: QuickTransformViewModel,
    private val ocrType: RCOcrType,
    private val path: String,
    private val passWord: String,
    private val suffix: RCFileType,
    private val preDocumentTranslateLanguage: String,
    private val postDocumentTranslateLanguage: String,
    private val pageNumbers: List<Int>,
    private val pdfOptionBeans: List<RCPdfOptionBean>
) {

    suspend operator fun invoke() {
        viewModel.call(loading = true) {
            val name = LocalHelper.dateFormatTime(ocrType.des)
            val resultList = viewModel.ocrRepository.recognizeDocument(
                localPath = path,
                password = passWord,
                ocrType = ocrType,
                uniqueName = name,
                translateModel = suffix,
                preLanguage = preDocumentTranslateLanguage,
                postLanguage = postDocumentTranslateLanguage,
                pageNumbers = pageNumbers,
                pdfOptionBeans = pdfOptionBeans
            ) {
                viewModel.mutableToastMessage.postValue(it)
            }

            val result = RCOcrRecordBean(
                name = name,
                ocrType = ocrType,
                pageNumber = resultList.size
            )

            // Conversions to PDF store their results first and take the downloaded file as the PDF path
            if (ocrType == RCOcrType.Word2Pdf
                || ocrType == RCOcrType.Ppt2Pdf
                || ocrType == RCOcrType.Excel2Pdf
            ) {
                viewModel.localRepository.saveOcrResults(resultList)
                if (resultList.isNotEmpty()) {
                    resultList[0].downloadFile?.let {
                        result.pdfConfig.pdfPath = it
                    }
                }
            }
            viewModel.localRepository.saveRecord(result, false, true, *resultList.toTypedArray())
            result
        }.onSuccess {
            viewModel.mutableRecord.value = it
        }.failOpt {
            viewModel.toast(it.message)
        }
    }
}
