/*
 * Keeps the camera-translation state: the two repositories, the latest OCR result as LiveData, and
 * a slot for a running coroutine Job.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import kotlinx.coroutines.Job

class CameraTransViewModel(mLocalRepository: LocalRepository, mOcrRepository: OcrRepository) :
    BaseViewModel() {

    var localRepository: LocalRepository = mLocalRepository
    var ocrRepository: OcrRepository = mOcrRepository

    val mutableResult = MutableLiveData<RCOcrBean>()
    /**
     * A getter over mutableResult, so observers see every value the ocr extension stores there but
     * only through a read-only type.
     */
    val result: LiveData<RCOcrBean> get() = mutableResult

    var taskHandle: Job? = null

}
