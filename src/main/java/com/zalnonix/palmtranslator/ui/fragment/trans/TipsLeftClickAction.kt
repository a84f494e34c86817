package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ZeroArgFunction

/**
 * Left button of the tips dialog: finishes the fragment.
 */
internal class TipsLeftClickAction(private val handler: TipsDialogHandler) : ZeroArgFunction {

    override operator fun invoke(): Any {
        this.handler.fragment.finishFragment()
        return Unit
    }
}
