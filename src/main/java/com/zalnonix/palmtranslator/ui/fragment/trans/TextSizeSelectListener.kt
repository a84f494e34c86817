/*
 * Applies a chosen TextSizeType to the fragment's top, bottom and foot adapters, so all three
 * lists share one size.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ui.vm.TextSizeType

internal class TextSizeSelectListener(private val fragment: SimultaneousNewFragment) : (TextSizeType) -> Unit {

    override operator fun invoke(p1: TextSizeType) {
        val textSizeType = p1
        // Each adapter gets the new type first and is refreshed right after, so it redraws with
        // that size.
        fragment.getMTopAdapter().textSizeType = textSizeType
        fragment.getMTopAdapter().refresh()
        fragment.getMBottomAdapter().textSizeType = textSizeType
        fragment.getMBottomAdapter().refresh()
        fragment.getMFootAdapter().textSizeType = textSizeType
        fragment.getMFootAdapter().refresh()
    }
}
