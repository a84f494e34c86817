package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ZeroArgFunction

/**
 * Starts recording for VIP users; otherwise starts the free timer first when free time remains.
 */
internal class InterceptRecordAction(private val handler: InterceptBeforeRecordHandler) :
    ZeroArgFunction {

    override operator fun invoke(): Any {
        val preferences = AppPreferences
        if (preferences.currentUser.isVip) {
            this.handler.fragment.startRecording(this.handler.isFrom)
        } else if (preferences.lastSyncTime2 > 0L) {
            this.handler.fragment.startFreeTimer()
            this.handler.fragment.startRecording(this.handler.isFrom)
        }
        return Unit
    }
}
