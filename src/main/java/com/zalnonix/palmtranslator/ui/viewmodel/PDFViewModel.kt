/*
 * Converts a PDF to an office document through the OCR repository, saves the returned record
 * locally, then either publishes it through recordResult or shows the error message as a toast.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class PDFViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepository
) : RecordViewModel(localRepository) {

    private var pdfJob: Job? = null
    /**
     * Kept private behind the read-only recordResult so only this class posts records.
     */
    private val mutableRecordResult = MutableLiveData<RCOcrRecordBean>()
    val recordResult: LiveData<RCOcrRecordBean> = mutableRecordResult
    val progress = MutableLiveData<Int>()

    fun pdfToOffice(path: String, type: RCToPDFFileType, imgPaths: ArrayList<String>) {
        pdfJob = viewModelScope.launch {
            val result = call(true) {
                val bean = ocrRepository.pdfToOffice(path, type, imgPaths)
                // Saving inside the call block means observers only receive a record after it is
                // stored.
                localRepository.insertOrUpdateRecord(bean, false, true, *bean.ocrResult.toTypedArray())
                return@call bean
            }
            // Setting value directly works because viewModelScope resumes here on the main thread.
            result
                .onSuccess { mutableRecordResult.value = it }
                .onError { toast(it.message) }
        }
    }

}
