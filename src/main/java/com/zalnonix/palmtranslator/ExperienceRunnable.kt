package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment

/** Ends a non-member's trial recording when its time is up. */
class ExperienceRunnable(private val fragment: VoiceTransFragment) : Runnable {
    override fun run() {
        // Stops the recording whenever it runs.
        fragment.stopVoice()
    }
}
