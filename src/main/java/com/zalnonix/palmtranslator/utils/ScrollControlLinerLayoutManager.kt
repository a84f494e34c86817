/*
 * Linear layout manager whose vertical and horizontal scrolling can each be turned off at runtime
 * through two flags, both on by default.
 */
package com.zalnonix.palmtranslator.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollControlLinerLayoutManager(context: Context?) :
    LinearLayoutManager(context) {
    var verticalScrollEnabled: Boolean = true
    var horizontalScrollEnabled: Boolean = true

    override fun canScrollHorizontally(): Boolean {
        // Both conditions must hold, so the flag can block scrolling in a direction but cannot
        // enable one that the orientation does not allow.
        return super.canScrollHorizontally() && horizontalScrollEnabled
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && verticalScrollEnabled
    }
}
