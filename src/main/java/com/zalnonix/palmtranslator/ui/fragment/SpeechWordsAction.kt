package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.widgets.VoicePlayView
import com.zalnonix.palmtranslator.FragmentBinding2
import com.zalnonix.palmtranslator.LiveDataReader
import com.zalnonix.palmtranslator.PlayCallback2
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils

class SpeechWordsAction(
    private val fragment: RCTranslationResultFragment,
    private val voicePlayView: VoicePlayView,
) : () -> Unit {
    override fun invoke(): Unit {
        val text: String?
        var someStub: String? = null
        if ((voicePlayView == (fragment.mDataBinding as FragmentBinding2).playView)) {
            val liveDataValueRaw: SolneRoLanguage? = LiveDataReader.getLiveDataValueRaw(
                byteArrayOf(), byteArrayOf(), fragment.mDataModel.getLanguageFrom()
            ) as SolneRoLanguage?
            someStub = liveDataValueRaw?.getTtsCode()
            text = fragment.getSourceText()
        } else {
            val liveDataValueRaw2: SolneRoLanguage? = LiveDataReader.getLiveDataValueRaw(
                byteArrayOf(), byteArrayOf(), fragment.mDataModel.getLanguageTo()
            ) as SolneRoLanguage?
            someStub = liveDataValueRaw2?.getTtsCode()
            text = fragment.getTargetText()
        }
        if (text == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val trim: String = text.trim()
        if (TextUtils.isEmpty(trim)) {
            ViewUtils.showToast(fragment.getResources().getString(R.string.speech_input_is_empty))
            return
        } else if (fragment.getVoicePlayUtil().isPlaying() || fragment.getVoicePlayView()
                ?.isLoading() == true
        ) {
            fragment.stopAllPlayback()
            // Tapping the view that was already active only stops playback
            if (voicePlayView === fragment.getVoicePlayView()) {
                return
            }
        }
        if (voicePlayView.isPlaying()) {
            fragment.setVoicePlayView(voicePlayView)
            voicePlayView.stopPlay()
            return
        }
        val playingView: VoicePlayView? = fragment.getVoicePlayView()
        if (playingView != null && playingView.isPlaying()) {
            playingView.stopPlay()
        }
        fragment.setVoicePlayView(voicePlayView)
        fragment.getVoicePlayUtil()
            .executeCompositeFile(someStub, text, PlayCallback2(this))
    }
}
