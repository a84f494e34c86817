package com.zalnonix.palmtranslator

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scroller that brings its target item to the top of the list. */
class ContextSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * The target's top is aligned with the list's top.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
