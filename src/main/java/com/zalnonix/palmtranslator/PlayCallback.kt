package com.zalnonix.palmtranslator

import com.hd.trans.common.interf.VoiceComposeListener
import com.zalnonix.palmtranslator.ui.fragment.trans.SpeechWordsAction

/** Speech of the text record page: the play view loads while the audio is made, then plays it. */
class PlayCallback(private val action: SpeechWordsAction) : VoiceComposeListener {
    override fun onStarting() {
        action.playView.loading()
    }

    /**
     * The view shows playing before the player starts on the made file.
     */
    override fun onCompleted(ttsPath: String) {
        action.playView.startPlay()
        action.fragment.voicePlayUtil.startPlay(ttsPath)
    }

    /**
     * Also stops the player, so no earlier audio keeps playing under a failed state.
     */
    override fun onDownloadFailed() {
        action.playView.loadingFailed()
        action.fragment.voicePlayUtil.stopPlay()
    }
}
