package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.LocalHelper
import kotlinx.coroutines.launch

/**
 * The quick transform page's model (moved out of QuickTransformFragment): converts a document
 * (see [QuickTransformBlock]) or recognises images ([ocr]) and hands on the stored record, the progress and
 * the server's messages.
 */
class QuickTransformViewModel(
    val localRepository: LocalRepository,
    val ocrRepository: OcrRepository
) : BaseViewModel() {

    /**
     * Updated by the transform and OCR blocks; observers use the read-only view below.
     */
    val mutableRecord = MutableLiveData<RCOcrRecordBean>()
    val record: LiveData<RCOcrRecordBean>
        get() = this.mutableRecord

    val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int>
        get() = this.mutableProgress

    val mutableToastMessage = MutableLiveData<Int>()
    val toastMessage: LiveData<Int> = mutableToastMessage

    /**
     * The last task started by ocr; each call replaces it.
     */
    var ocrTask: OcrBlock? = null

    fun quickTransForm(
        type: RCOcrType, filePath: String, imgPwd: String?, fileType: RCFileType, source: String?,
        target: String?, range: List<Int>?, pdfOptions: List<PdfOptionsBean>?
    ) {
        // Runs in viewModelScope, so the work is cancelled when the model is cleared.
        viewModelScope.launch {
            // Null options reach the block as an empty string or an empty list, never as null.
            QuickTransformBlock(
                this@QuickTransformViewModel, type, filePath, imgPwd ?: "", fileType, source ?: "", target ?: "",
                range ?: emptyList(), pdfOptions ?: emptyList()
            )()
        }
    }

    /** Recognises [ocrResults] (those without a result yet) into one new record of their type (see [OcrBlock]). */
    fun ocr(ocrResults: List<RCOcrResultBean>) {
        // An empty list starts no task and makes no record.
        if (ocrResults.isEmpty()) return
        // The first result's type is taken for the whole batch and for the new record.
        val type = ocrResults[0].ocrType
        val name = LocalHelper.dateFormatTime(type.des)
        // The list is copied, so later changes to the caller's list do not reach the task.
        val task = OcrBlock(this, ArrayList(ocrResults), true, name, type, RCOcrRecordBean(recordName = name, ocrType = type))
        ocrTask = task
        viewModelScope.launch { with(task) { invoke() } }
    }
}
