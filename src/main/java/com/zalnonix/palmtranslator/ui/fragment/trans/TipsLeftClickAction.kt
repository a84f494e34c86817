package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ZeroArgFunction

/**
 * Left button of the tips dialog: finishes the fragment.
 */
internal class TipsLeftClickAction(private val fragment: SimultaneousNewFragment) : ZeroArgFunction<Unit> {

    override operator fun invoke() {
        this.fragment.finishFragment()
    }
}
