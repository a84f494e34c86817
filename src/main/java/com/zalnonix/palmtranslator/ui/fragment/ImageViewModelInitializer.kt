/*
 * Supplies a new MultipleImageAdapter on every call; despite the nullable type, it never returns
 * null.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.MultipleImageAdapter
import com.zalnonix.palmtranslator.ZeroArgFunction

object ImageViewModelInitializer : ZeroArgFunction<MultipleImageAdapter?> {
    override fun invoke(): MultipleImageAdapter? = MultipleImageAdapter()
}
