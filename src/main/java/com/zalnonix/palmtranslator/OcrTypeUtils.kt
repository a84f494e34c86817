package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrType

/** Questions about a function's results that depend only on its type. */
object OcrTypeUtils {

    /** Whether the results of [type] are text files (the record's downloadFile and translateContent paths) rather than text. */
    @JvmStatic
    fun isFileType(type: RCOcrType): Boolean = when (type) {
        // Pdf2Txt plus the four audio and video types. Every other type, including new ones,
        // yields text.
        RCOcrType.Pdf2Txt, RCOcrType.ImportAudio2Text, RCOcrType.ImportAudio2Translate,
        RCOcrType.VideoVoice2Text, RCOcrType.VideoVoiceTranslate -> true
        else -> false
    }
}
