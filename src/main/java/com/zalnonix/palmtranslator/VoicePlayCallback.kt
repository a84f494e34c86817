package com.zalnonix.palmtranslator

import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.zalnonix.palmtranslator.ui.fragment.trans.FirstAidKitFragment

/** Speech of a first-aid phrase: the play view loads while the audio is made, then plays it. */
class VoicePlayCallback(private val view: VoicePlayView?) : VoiceComposeListener {
    /**
     * A null view skips only the display calls; the audio calls still run.
     */
    override fun onStarting() {
        view?.loading()
    }

    override fun onCompleted(ttsPath: String) {
        // The view shows playing before the audio starts.
        view?.startPlay()
        VoicePlayUtil.getInstance(FirstAidKitFragment::class.java).startPlay(ttsPath)
    }

    override fun onDownloadFailed() {
        view?.loadingFailed()
        VoicePlayUtil.getInstance(FirstAidKitFragment::class.java).stopPlay()
    }
}
