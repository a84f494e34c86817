/*
 * Runs a camera-scan OCR request in a coroutine and reports fixed progress steps through progress.
 * When the recognized text is not empty, it saves the result locally and then publishes it through
 * result. Empty text skips both steps and shows a message resource instead.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MultiplePreviewViewModel(
    private var localRepository: LocalRepository,
    private val ocrRepository: OcrRepository
) : BaseViewModel() {

    private val _result = MutableLiveData<RCOcrResultBean>()
    val result: LiveData<RCOcrResultBean> = _result
    val progressData = MutableLiveData<Int>()
    val progress: LiveData<Int> = progressData

    /**
     * Each cameraScan call replaces this, so it refers only to the latest launched scan job.
     */
    var extraHandler: Job? = null

    fun cameraScan(bean: RCOcrResultBean) {
        extraHandler = viewModelScope.launch {
            call {
                // The steps 20, 90 and 100 are set before the request, after it returns and after
                // handling. They are fixed markers, not measured progress.
                progressData.value = 20
                val ocr = ocrRepository.ocrResultCameraScan(bean, false, "")
                progressData.value = 90
                if (TextUtils.isEmpty(ocr.txtContentLine)) {
                    toastRes(R.string.saved_no_valid_content)
                } else {
                    // Saving comes before the result is posted to observers.
                    localRepository.saveOcrResultArray(ocr)
                    _result.value = ocr
                }
                // Reached for both empty and non-empty text, so progress ends at 100 either way.
                progressData.value = 100
            }
        }
    }

}
