package com.zalnonix.palmtranslator

import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.palmtranslator.ui.fragment.home.HomeToolsFragment

/** Follows the tools list in the menu bar: when the user scrolls, the group whose title was passed last is selected. */
class ContentScrollListener(private val fragment: HomeToolsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // a scroll the user starts (not one started by a menu click) moves the menu again
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.needRefreshUserInfo = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Until a drag sets the flag, scrolling does not move the menu.
        if (!fragment.needRefreshUserInfo) return
        val first = fragment.mContentLayoutManager.findFirstVisibleItemPosition()
        var index = 0
        // The last title with a host whose headerCount is at or before the first visible item
        // wins; with none, index stays 0.
        fragment.mMenuTitleVmList.forEachIndexed { i, title ->
            if (title.host != null && title.headerCount <= first) index = i
        }
        fragment.updateMenuSelection(index, -1)
    }
}
