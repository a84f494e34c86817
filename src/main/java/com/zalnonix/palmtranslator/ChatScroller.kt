package com.zalnonix.palmtranslator

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls the AI chat list so that the target message ends at the bottom. */
class ChatScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * SNAP_TO_END lines up the target's bottom with the list's bottom, even when scrolling upward.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_END
}
