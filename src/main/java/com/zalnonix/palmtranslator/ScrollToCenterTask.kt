package com.zalnonix.palmtranslator

import androidx.recyclerview.widget.LinearLayoutManager

/** Scrolls the preview's strip so that the thumbnail at [index] stands in its middle; -1 (none) leaves the strip. */
class ScrollToCenterTask(
    private val fragment: ImagePreviewPageFragment,
    private val layoutManager: LinearLayoutManager,
    private val index: Int
) : Runnable {
    override fun run() {
        val strip = (fragment.mDataBinding as PreviewBinding2).recyclerView
        if (index < 0 || fragment.view == null) return
        // An item not yet laid out counts as width 0, so its left edge lands mid-strip.
        val itemWidth = layoutManager.findViewByPosition(index)?.width ?: 0
        // Example: a strip 1080 wide and an item 200 wide give offset 440, which centres the item.
        layoutManager.scrollToPositionWithOffset(index, (strip.width - itemWidth) / 2)
    }
}
