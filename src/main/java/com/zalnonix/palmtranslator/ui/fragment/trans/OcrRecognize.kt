/*
 * Sends an image path and language code to ocrRepository inside call, publishes a non-empty result
 * to mutableResult, and reports success or failure through the optional callback.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.StringDecoder

suspend fun CameraTransViewModel.ocr(
    path: String,
    langCode: String,
    onResultBack: ((success: Boolean, ocrId: String) -> Unit)?
) {
    call {
        ocrRepository.ocrImage(path, langCode)
    }.onSuccess {
        // A result whose txtcontent is empty counts as a failure and is never published to
        // observers.
        if (it.txtcontent.isEmpty()) {
            onResultBack?.invoke(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        } else {

            // LiveData's value setter must run on the main thread, so this success handler has to
            // be invoked there.
            mutableResult.value = it
            onResultBack?.invoke(true, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }.onError {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        it.message
        onResultBack?.invoke(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
