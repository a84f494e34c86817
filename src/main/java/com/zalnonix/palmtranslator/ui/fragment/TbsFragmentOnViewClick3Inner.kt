/*
 * Zero-argument callback that shows the fragment_dismiss string as a toast, using the toast of the
 * outer click handler's fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ZeroArgFunction

class TbsFragmentOnViewClick3Inner(private val outer: TbsFragmentOnViewClick3) : ZeroArgFunction {
    override fun invoke() {
        outer.fragment.toast.showText(R.string.fragment_dismiss)
    }
}
