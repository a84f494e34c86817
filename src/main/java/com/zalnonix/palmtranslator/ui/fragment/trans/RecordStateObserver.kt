/*
 * Reacts to recording state changes from the fragment. State 0 clears the paused flag and hides
 * the recording dialog. State 1 fills both tip texts for the language being operated, sets the
 * paused flag, stops playback and shows the dialog. Any other state value is ignored.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.text.TextUtils
import com.hd.trans.ui.base.TransInit
import com.zalnonix.palmtranslator.ActivityHeaderBinding
import com.zalnonix.palmtranslator.StringDecoder

class RecordStateObserver(private val owner: VoiceTransFragment) : Function1<Int, Unit> {
    override fun invoke(state : Int) {
        //0正常，1正在录音
        if (state == 0) {
            owner.isPaused = false
            owner.setRecordingDialogVisible(false)
        } else if (state == 1) {
            val curLanguage = owner.mDataModel.operateLanguage.value
            if (curLanguage != null) {
                val map = TransInit.getLanguageTipsMap()
                // Tips are looked up by the language's name, so a language with no map entry
                // leaves both texts as they were.
                val languageTips = map.get(curLanguage.getName())

                if (languageTips != null) {
                    // An empty tip is replaced by a string from StringDecoder.
                    if (TextUtils.isEmpty(languageTips.getTipsSb())) {
                        (owner.mDataBinding as ActivityHeaderBinding).emptyText.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        (owner.mDataBinding as ActivityHeaderBinding).emptyText.setText(languageTips.getTipsSb())
                    }

                    // statusText follows the same rule, using the other tip.
                    if (TextUtils.isEmpty(languageTips.getTipsJs())) {
                        (owner.mDataBinding as ActivityHeaderBinding).statusText.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        (owner.mDataBinding as ActivityHeaderBinding).statusText.setText(languageTips.getTipsJs())
                    }
                }
            }

            owner.isPaused = true
            owner.stopPlayback()
            owner.setRecordingDialogVisible(true)
        }
    }
}
