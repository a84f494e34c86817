package com.zalnonix.palmtranslator

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.zalnonix.palmtranslator.ui.fragment.RCEditTicketFragment

/** The ticket edit page's window: when the keyboard opens the focused field scrolls into view; when it closes the list's tail shrinks back. */
class GlobalLayoutListener(private val fragment: RCEditTicketFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardShown = false

    override fun onGlobalLayout() {
        val decorView = fragment.mActivity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        // The keyboard counts as open when more than a quarter of the decor height lies below the
        // visible frame. Example: height 2000 and visible bottom 1400 give 600 > 500, so it is
        // open.
        val shown = decorView.height - visible.bottom > decorView.height / 4
        // Global layout fires on every pass, so the listener acts only when the state flips.
        if (shown == keyboardShown) return
        keyboardShown = shown
        if (shown) {
            // A negative focusedIndex means no field is focused, so nothing scrolls.
            if (fragment.focusedIndex >= 0) {
                (fragment.mDataBinding as EditTicketBinding).recyclerView.smoothScrollToPosition(fragment.focusedIndex)
            }
        } else {
            fragment.tailVm.setFocusMode(0)
        }
    }
}
