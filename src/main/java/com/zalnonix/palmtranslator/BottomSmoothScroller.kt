package com.zalnonix.palmtranslator

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls a list until its target row shows at the bottom. */
class BottomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * SNAP_TO_END aligns the target row's bottom edge with the list's bottom edge.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_END
}
