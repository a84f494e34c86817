/*
 * Runs OCR on an image file through OcrRepository inside viewModelScope and publishes each
 * recognition whose text is non-empty through a read-only LiveData. Callers observe result and may
 * pass a callback that receives a success flag and a hint string decoded by StringDecoder.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import kotlinx.coroutines.launch

class ARTransViewModel(
        var mLocalRepository: LocalRepository,
        var mOcrRepository: OcrRepository
) : BaseViewModel() {

    /**
     * Backing holder for result; only ocr writes it, and only when recognition returned text.
     */
    private val mutableResult = MutableLiveData<RCOcrBean>()
    val result: LiveData<RCOcrBean> = mutableResult

    fun ocr(path: String,
            langCode: String,
            onResultBack: ((success: Boolean, hint: String) -> Unit)? = null) {
        viewModelScope.launch {
            val callResult =
                    call { mOcrRepository.ocrImage(path, langCode) }
                            .onSuccess {
                                // Empty txtcontent counts as failure, so result keeps its previous
                                // value and the callback gets false.
                                if (it.txtcontent.isEmpty()) onResultBack?.invoke(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                else {
                                    mutableResult.value = it
                                    onResultBack?.invoke(true, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                            }
            // When callResult carries an exception, the callback is told false and result is left
            // unchanged.
            callResult.exception?.let {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                it.message
                onResultBack?.invoke(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

}
