package com.zalnonix.palmtranslator.ui.fragment.trans

import android.text.TextUtils

import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.zalnonix.palmtranslator.FragmentTextRecordBinding
import com.zalnonix.palmtranslator.PlayCallback
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.ViewValueHelper
import com.zalnonix.palmtranslator.ZeroArgFunction

import kotlin.jvm.internal.Lambda

class SpeechWordsAction(
    private val fragment: TextRecordDisplayFragment,
    private val playView: VoicePlayView) : Lambda<Any>(0), ZeroArgFunction {
    override fun invoke(): Any {
        val binding = fragment.mDataBinding as FragmentTextRecordBinding
        var languageCode: String? = null
        val sourceText: String
        if (playView == binding.voiceFromButton) {
            val language = ViewValueHelper.getLiveDataValueRaw(byteArrayOf(),
                byteArrayOf(), fragment.textViewModel.languageFrom) as SolneRoLanguage?
            if (language != null) {
                languageCode = language.ttsCode
            }
            sourceText = ViewValueHelper.editTextString(byteArrayOf(),
                byteArrayOf(), binding.sourceEditText)
        } else if (playView == binding.voiceToButton) {
            val language = ViewValueHelper.getLiveDataValueRaw(byteArrayOf(),
                byteArrayOf(), fragment.textViewModel.languageTo) as SolneRoLanguage?
            if (language != null) {
                languageCode = language.ttsCode
            }
            sourceText = binding.translatedText.text.toString()
        } else {
            val language = ViewValueHelper.getLiveDataValueRaw(byteArrayOf(),
                byteArrayOf(), fragment.textViewModel.languageTo) as SolneRoLanguage?
            if (language != null) {
                languageCode = language.ttsCode
            }
            sourceText = binding.translatedText.text.toString()
        }

        if (TextUtils.isEmpty(sourceText.trim())) {
            ToastUtils.showNormal(fragment.resources.getString(R.string.hundun_speech_none_watch_out))
        } else {
            // Something is already playing or loading: stop it; tapping the same view only stops
            if (fragment.voicePlayUtil.isPlaying || fragment.voicePlayView?.isLoading == true) {
                fragment.stopVoice()
                if (playView === fragment.voicePlayView) return Unit.VALUE
            }
            when {
                playView.isPlaying -> {
                    fragment.voicePlayView = playView
                    playView.stopPlay()
                }
                else -> {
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
        return Unit.VALUE
    }
}
