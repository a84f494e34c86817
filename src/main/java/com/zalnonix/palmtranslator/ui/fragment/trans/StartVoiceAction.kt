/*
 * Starts a voice recognition session on a VoiceTransFragment, either for the source language
 * (isFrom true) or for the target language. For non-VIP users it first re-arms the fragment's
 * experience timer. It then stores the direction and the operating language in the data model.
 * Unless a recording is already running, it resets and starts the on-screen timer, schedules the
 * tips runnable, marks the page as recording and passes the chosen language to the recognition
 * component with a callback bound to the same fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.os.SystemClock
import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.VoiceRecognitionCallback
import com.zalnonix.palmtranslator.ZeroArgFunction

class StartVoiceAction(private val fragment: VoiceTransFragment, private val isFrom: Boolean) :
    ZeroArgFunction<Unit> {

    override operator fun invoke() {
        if (!AppPreferences.currentUser.isVip) {
            // Removing before posting leaves only one pending experience callback, so each new
            // start restarts the 10 s window instead of stacking another one.
            fragment.handler.removeCallbacks(fragment.experienceRunnable)
            fragment.handler.postDelayed(fragment.experienceRunnable, 10000)
        }

        // isReverse is true when the target-side language is the one being recognised.
        fragment.isReverse = !isFrom
        fragment.mDataModel.setOperateLanguage(
            if (isFrom) fragment.mDataModel.getLanguageFrom().value
            else fragment.mDataModel.getLanguageTo().value
        )

        // Page state 1 marks a running recording; only start when not already in it
        if (1 != MismatchMessageBuilder.getLiveDataValueRaw(
                byteArrayOf(),
                byteArrayOf(),
                fragment.mDataModel.getVoicePageState()
            ) as Int?
        ) {
            fragment.handler.postDelayed(fragment.showTipsRunnable, 5000)
            MismatchMessageBuilder.setTextViewText(
                byteArrayOf(),
                byteArrayOf(),
                fragment.mDataBinding.durationText,
                ""
            )
            // Setting base to the current elapsedRealtime before start makes the timer count from
            // this moment.
            fragment.mDataBinding.timer.base = SystemClock.elapsedRealtime()
            fragment.mDataBinding.timer.start()

            fragment.translateStartTime = System.currentTimeMillis()
            // Because the state is set inside the guarded block, a second invoke during recording
            // skips the whole block.
            fragment.mDataModel.setVoicePageState(1)

            fragment.recognitionComponent.voiceRecognition(
                MismatchMessageBuilder.getLiveDataValueRaw(
                    byteArrayOf(),
                    byteArrayOf(),
                    fragment.mDataModel.operateLanguage
                ) as SolneRoLanguage?,
                VoiceRecognitionCallback(fragment)
            )
        }
    }
}
