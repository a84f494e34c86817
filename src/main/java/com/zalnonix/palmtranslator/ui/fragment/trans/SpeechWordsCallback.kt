/*
 * Handles a tap on the play control of the record at a fixed adapter position. A record without
 * translated text is refused with a toast. Otherwise any current playback is stopped. Then either
 * the tapped view, if it is playing, is stopped, or it becomes the owner's current view and the
 * translation is sent for speech synthesis. The owner's voicePlayView field holds the view most
 * recently tied to playback.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.text.TextUtils
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SpeechCompleteCallback

class SpeechWordsCallback(val owner: VoiceTransFragment, private val position: Int,
        val view: VoicePlayView) : Function0<Unit> {
    override fun invoke() {
        val curRecord =
            owner.adapter.getItem(position) as TranslateRecord
        val contentTranslate = curRecord.getContentTranslate()
        // A whitespace-only translation counts as empty, so it only shows a toast.
        if (contentTranslate == null
            || TextUtils.isEmpty(contentTranslate
                .trim())
        ) {
            ToastUtils.showNormal(owner.getResources().getString(R.string.no_speak_word))
            return
        }

        val playerImp = owner
            .voicePlayUtil.getPlayerImp()

        if (playerImp.isPlaying()) {
            owner.stopPlayback()
            //如果是同一个view，则直接退出
            if (view == owner.voicePlayView) {
                return
            }
        }

        if (view.isPlaying()) {
            owner.voicePlayView = view
            //如果再次点击正在播放的句子则立即中断播放
            view.stopPlay()
        } else {
            //关闭其他正在播放
            val playingView = owner.voicePlayView
            if (playingView != null && playingView.isPlaying()
            ) {
                playingView.stopPlay()
            }

            owner.voicePlayView = view
            //开始播放
            var code : String? = null
            // Without a target language, the TTS code passed on stays null.
            val languageTo = curRecord.getLanguageTo()
            if (languageTo != null) {
                code = languageTo.getTtsCode()
            }
            owner.voicePlayUtil
                .executeCompositeFile(code, curRecord.getContentTranslate(),
                    SpeechCompleteCallback(this))
        }
    }
}
