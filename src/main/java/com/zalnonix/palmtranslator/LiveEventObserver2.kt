package com.zalnonix.palmtranslator

import androidx.lifecycle.Observer
import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment

/** The voice page's answer to a user/pay state event: its member views are shown again. */
class LiveEventObserver2(private val fragment: VoiceTransFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The event's value is ignored; the views are rebuilt from the current state.
        fragment.updateVipViews()
    }
}
