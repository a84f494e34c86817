package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.StringDecoder

suspend fun CameraTransViewModel.ocr(
    path: String,
    langCode: String,
    onResultBack: ((success: Boolean, ocrId: String) -> Unit)?
) {
    call(action = {
        ocrRepository.recognize(path, langCode)
    }).afterSuccess {
        if (it.txtcontent.isEmpty()) {
            onResultBack?.invoke(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        } else {

            mutableResult.value = it
            onResultBack?.invoke(true, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }?.afterFailed {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        it.message
        onResultBack?.invoke(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
