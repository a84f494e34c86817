package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment

/** Runs once the voice page has settled: shows its member state. */
class DelayedStartRunnable(private val fragment: VoiceTransFragment) : Runnable {
    override fun run() {
        fragment.updateVipViews()
    }
}
