/*
 * Handles a tap on one of the text screen's voice play views. It picks the text and TTS language
 * tied to that view, then either stops the current playback or starts speaking through the
 * fragment's voicePlayUtil. The fragment's voicePlayView field marks the view that owns playback.
 * It is read to decide whether a tap only stops playback, and written before synthesis starts.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.text.TextUtils

import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.zalnonix.palmtranslator.FragmentTextRecordBinding
import com.zalnonix.palmtranslator.PlayCallback
import com.zalnonix.palmtranslator.R

class SpeechWordsAction(
    val fragment: TextRecordDisplayFragment,
    val playView: VoicePlayView) : () -> Unit {
    override fun invoke() {
        val binding = fragment.mDataBinding as FragmentTextRecordBinding
        // Stays null when the chosen language LiveData has no value, and is passed to
        // executeCompositeFile as it is.
        var languageCode: String? = null
        val sourceText: String
        if (playView == binding.vpvInput) {
            val language = fragment.textViewModel.languageFrom.value as SolneRoLanguage?
            if (language != null) {
                languageCode = language.ttsCode
            }
            sourceText = binding.etInput.text.toString()
        } else if (playView == binding.vpvResult) {
            val language = fragment.textViewModel.languageTo.value as SolneRoLanguage?
            if (language != null) {
                languageCode = language.ttsCode
            }
            sourceText = binding.tvResult.text.toString()
        } else {
            val language = fragment.textViewModel.languageTo.value as SolneRoLanguage?
            if (language != null) {
                languageCode = language.ttsCode
            }
            sourceText = binding.tvResult.text.toString()
        }

        // Whitespace-only text counts as empty: "  " trims to "" and shows the toast instead of
        // playing.
        if (TextUtils.isEmpty(sourceText.trim())) {
            ToastUtils.showNormal(fragment.resources.getString(R.string.hundun_speech_none_watch_out))
        } else {
            // Something is already playing or loading: stop it; tapping the same view only stops
            if (fragment.voicePlayUtil.isPlaying || fragment.voicePlayView?.isLoading == true) {
                fragment.stopVoice()
                // Reference check: a second tap on the view that owns playback only stops it,
                // while tapping a different view goes on to start that one.
                if (playView === fragment.voicePlayView) return
            }
            when {
                playView.isPlaying -> {
                    fragment.voicePlayView = playView
                    playView.stopPlay()
                }
                else -> {
                    // The previous owner's play state is stopped before ownership passes to the
                    // tapped view.
                    val voice = fragment.voicePlayView
                    if (voice != null) {
                        if (voice.isPlaying) {
                            voice.stopPlay()
                        }
                    }
                    fragment.voicePlayView = playView
                    fragment.voicePlayUtil.executeCompositeFile(languageCode,
                        sourceText, PlayCallback(this))
                }
            }
        }
    }
}
