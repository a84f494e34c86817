package com.zalnonix.palmtranslator

import com.hd.trans.common.interf.VoiceComposeListener
import com.zalnonix.palmtranslator.ui.fragment.trans.SpeechWordsCallback

/** Speech of a voice-page record's translation: the play view loads while the audio is made, then plays it. */
class SpeechCompleteCallback(private val action: SpeechWordsCallback) : VoiceComposeListener {
    override fun onStarting() {
        action.view.loading()
    }

    override fun onCompleted(ttsPath: String) {
        // The view switches to playing before the player starts the file at ttsPath.
        action.view.startPlay()
        action.owner.voicePlayUtil.startPlay(ttsPath)
    }

    override fun onDownloadFailed() {
        action.view.loadingFailed()
        // On failure the player is stopped too, so no earlier audio plays on.
        action.owner.voicePlayUtil.stopPlay()
    }
}
