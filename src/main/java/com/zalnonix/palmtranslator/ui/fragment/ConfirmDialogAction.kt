package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ZeroArgFunction

class ConfirmDialogAction(val dialog: TwoButtonDialog, private val block: ZeroArgFunction) : ZeroArgFunction {

    override fun invoke(): Any {
        dialog.positiveListener()
        block.invoke()
        return Unit
    }
}
