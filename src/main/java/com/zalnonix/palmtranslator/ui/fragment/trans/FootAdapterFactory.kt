/*
 * Creates a TextSizeFootAdapter on each call, seeds it with a blank entry, and refreshes it before
 * returning it as Any.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.TextSizeFootAdapter
import com.zalnonix.palmtranslator.ZeroArgFunction

internal object FootAdapterFactory : ZeroArgFunction<Any> {

    // The adapter starts with a single empty item.
    override operator fun invoke(): Any = TextSizeFootAdapter().also {
        // Using itemCount as the index appends the entry.
        val position = it.itemCount()
        it.items.add(position, "")
        it.refresh()
    }
}
