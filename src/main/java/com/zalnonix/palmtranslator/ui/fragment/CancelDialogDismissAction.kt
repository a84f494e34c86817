/*
 * Wraps a TwoButtonDialog as a ZeroArgFunction whose each invocation calls dismiss on that dialog.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ZeroArgFunction

class CancelDialogDismissAction(val dialog: TwoButtonDialog) : ZeroArgFunction<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
