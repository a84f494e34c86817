/*
 * Handles a tap on one of the fragment's voice-play views by choosing the text and TTS code for
 * that side, then toggling playback. When the tapped view is the binding's voiceSource, it uses
 * the source text and the from-language; otherwise it uses the target text and the to-language.
 * The fragment's voicePlayView field holds the last active view and is compared against the tapped
 * view. Audio is played through the fragment's voicePlayUtil.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.widgets.VoicePlayView
import com.zalnonix.palmtranslator.FragmentTranslationResultBinding
import com.zalnonix.palmtranslator.VoicePlayCallback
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
        // The side is chosen by reference equality with voiceSource, so any other view is treated
        // as the target side.
        if ((voicePlayView == (fragment.mDataBinding as FragmentTranslationResultBinding).voiceSource)) {
            val liveDataValueRaw: SolneRoLanguage? = fragment.mDataModel.getLanguageFrom().value
            someStub = liveDataValueRaw?.getTtsCode()
            text = fragment.sourceText
        } else {
            val liveDataValueRaw2: SolneRoLanguage? = fragment.mDataModel.getLanguageTo().value
            someStub = liveDataValueRaw2?.getTtsCode()
            text = fragment.targetText
        }
        // A null text aborts with an exception instead of a toast; whitespace-only text is caught
        // as empty just below.
        if (text == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val trim: String = text.trim()
        if (TextUtils.isEmpty(trim)) {
            ViewUtils.showToast(fragment.resources.getString(R.string.speech_input_is_empty))
            return
        } else if (fragment.voicePlayUtil.isPlaying() || fragment.voicePlayView
                ?.isLoading() == true
        ) {
            // Audio that is playing, or that the last active view is still loading, is stopped
            // before deciding anything else.
            fragment.stopAllPlayback()
            // Tapping the view that was already active only stops playback
            if (voicePlayView === fragment.voicePlayView) {
                return
            }
        }
        // A tapped view that is still playing is recorded as active and stopped, and no new audio
        // starts.
        if (voicePlayView.isPlaying()) {
            fragment.voicePlayView = voicePlayView
            voicePlayView.stopPlay()
            return
        }
        val playingView: VoicePlayView? = fragment.voicePlayView
        if (playingView != null && playingView.isPlaying()) {
            playingView.stopPlay()
        }
        // The tapped view becomes active before playback starts, so the next tap can be compared
        // with it; the untrimmed text is what gets played.
        fragment.voicePlayView = voicePlayView
        fragment.voicePlayUtil
            .executeCompositeFile(someStub, text, VoicePlayCallback(voicePlayView))
    }
}
