package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ZeroArgFunction

/**
 * Starts recording for VIP users; otherwise starts the free timer first when free time remains.
 */
internal class InterceptRecordAction(private val fragment: SimultaneousNewFragment, private val isFrom: Boolean) :
    ZeroArgFunction<Any> {

    override operator fun invoke(): Any {
        val preferences = AppPreferences
        if (preferences.currentUser.isVip) {
            this.fragment.startRecording(this.isFrom)
        } else if (preferences.getLastSyncTime2() > 0L) {
            this.fragment.startFreeTimer()
            this.fragment.startRecording(this.isFrom)
        }
        return Unit
    }
}
