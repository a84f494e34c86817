package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrType

/**
 * One timestamp serves the whole process, so a tap on one view blocks a tap on another within 500
 * ms.
 */
private var lastSingleClick = 0L

/** True for a tap at least half a second after the last one that passed, so a double tap acts once. */
fun isSingleClick(): Boolean {
    val now = System.currentTimeMillis()
    // Taps at 1000, 1300 and 1600 ms: the second is dropped, and the third passes, 600 ms after
    // the last accepted tap.
    if (now - lastSingleClick < 500) return false
    lastSingleClick = now
    return true
}

/** A translation of an audio, video or document file. */
fun RCOcrType.isTranslate(): Boolean = this == RCOcrType.FILE_TRANSLATE || this == RCOcrType.DOCUMENT_TRANSLATE
        || this == RCOcrType.AUDIO_TRANSLATE || this == RCOcrType.ImportAudio2Translate || this == RCOcrType.VideoVoiceTranslate

/** A translation of the text in a picture. */
fun RCOcrType.isImageTranslate(): Boolean = this == RCOcrType.CameraTranslate || this == RCOcrType.ArTranslate

/** A job on an audio or video file (to text or translated). */
val RCOcrType.isAudioOrVideo: Boolean
    get() = this == RCOcrType.AUDIO_TRANSLATE || this == RCOcrType.ImportAudio2Translate || this == RCOcrType.VideoVoiceTranslate
            || this == RCOcrType.ImportAudio2Text || this == RCOcrType.VideoVoice2Text
