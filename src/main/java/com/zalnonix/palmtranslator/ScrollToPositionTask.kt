package com.zalnonix.palmtranslator

import androidx.recyclerview.widget.LinearLayoutManager

/** Brings the thumbnail at [index] of the preview's strip into view; -1 (none) leaves the strip. */
class ScrollToPositionTask(
    private val fragment: ImagePreviewPageFragment,
    private val layoutManager: LinearLayoutManager,
    private val index: Int
) : Runnable {
    override fun run() {
        // Does nothing once the fragment's view is gone, so a late run after the page closes is
        // harmless.
        if (index >= 0 && fragment.view != null) layoutManager.scrollToPosition(index)
    }
}
