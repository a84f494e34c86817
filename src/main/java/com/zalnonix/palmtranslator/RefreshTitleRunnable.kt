package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.trans.OfflineTranslateFragment

/** Shows the heading of the packs to download again (its action text changed). */
class RefreshTitleRunnable(private val fragment: OfflineTranslateFragment) : Runnable {
    override fun run() {
        // Only the heading row at DEFAULT_INDEX is bound again, not the whole list.
        fragment.titleNVm.notifyItemChanged(OfflineTranslateFragment.DEFAULT_INDEX)
    }
}
