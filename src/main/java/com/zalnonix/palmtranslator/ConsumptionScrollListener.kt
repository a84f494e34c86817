package com.zalnonix.palmtranslator

import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.palmtranslator.ui.fragment.PointRecordFragment

/** Asks [fragment] for the next page of points spent when the list can scroll no further down. */
class ConsumptionScrollListener(private val fragment: PointRecordFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only when scrolling has stopped at the bottom, so one fling asks for one page, not one
        // per frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            fragment.loadMore(false)
        }
    }
}
