package com.zalnonix.palmtranslator

import android.view.View
import android.view.ViewGroup

/** The child views of [group], first to last. */
class ChildrenIterator(private val group: ViewGroup) : Iterator<View> {
    private var index = 0

    /**
     * childCount is read on each call, so removing children during iteration ends it early.
     */
    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
}
