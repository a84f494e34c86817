package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrType

/** Which kind of file a translate-upload type takes: a document, an audio file or a video. */
object OcrTypeChecks {
    fun isVoiceType(type: RCOcrType): Boolean =
        type == RCOcrType.ImportAudio2Text || type == RCOcrType.ImportAudio2Translate

    fun isVideoType(type: RCOcrType): Boolean =
        type == RCOcrType.VideoVoice2Text || type == RCOcrType.VideoVoiceTranslate

    fun isMediaType(type: RCOcrType): Boolean = isVoiceType(type) || isVideoType(type)

    /**
     * Every type that is not audio or video counts as a document, including any new type.
     */
    fun isDocumentType(type: RCOcrType): Boolean = !isMediaType(type)
}
