package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment

/** Scrolls the voice page's record list to its last record. */
class ScrollToBottomTask(private val fragment: VoiceTransFragment) : Runnable {
    override fun run() {
        // The last index is itemCount minus 1, so 5 records scroll to position 4.
        fragment.mDataBinding.recyclerView.scrollToPosition(fragment.adapter.itemCount - 1)
    }
}
