/*
 * Invokes the dialog's positive listener when one is set, otherwise does nothing, and returns
 * Unit.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ZeroArgFunction

class DismissConfirmAction(val dialog: TwoButtonDialog) : ZeroArgFunction<Any> {

    override fun invoke(): Any {
        dialog.positiveListener?.invoke()
        return Unit
    }
}
