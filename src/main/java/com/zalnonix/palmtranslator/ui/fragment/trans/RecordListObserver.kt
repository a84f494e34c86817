/*
 * Loads each new record list into the owner's adapter as a mutable copy, then schedules a delayed
 * scroll to the bottom.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.TranslateRecord
import com.zalnonix.palmtranslator.ScrollToBottomTask

class RecordListObserver(private val owner: VoiceTransFragment) : Function1<List<TranslateRecord>?, Unit> {
    override fun invoke(it: List<TranslateRecord>?) {
        owner.adapter.setNewInstance(it?.toMutableList())
        // A null or empty list skips the scroll; the delay is 500 milliseconds.
        if (it != null && it.size > 0) {
            owner.handler.postDelayed(ScrollToBottomTask(owner), 500)
        }
    }
}
