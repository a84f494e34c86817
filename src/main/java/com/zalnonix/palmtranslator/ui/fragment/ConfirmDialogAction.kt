/*
 * Runs the dialog's positive listener, if one is set, and then the supplied block, returning Unit.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ZeroArgFunction

class ConfirmDialogAction(val dialog: TwoButtonDialog, private val block: ZeroArgFunction<*>) : ZeroArgFunction<Any> {

    override fun invoke(): Any {
        dialog.positiveListener?.invoke()
        block.invoke()
        return Unit
    }
}
