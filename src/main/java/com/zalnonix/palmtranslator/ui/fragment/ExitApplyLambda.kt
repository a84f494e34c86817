/*
 * Runs the plain exit sequence for the result preview in a fixed order: the dialog's positive
 * listener if one is set, then clearing the fragment's correction flags, then the supplied action.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ExitApplyLambda(private val dialog: TwoButtonDialog,
                               private val fragment: OCRResultPreViewFragment,
                               private val action: ZeroArgFunction<*>
): ZeroArgFunction<Any?> {
    override fun invoke(): Any? {
        dialog.positiveListener?.invoke()
        fragment.clearCorrectionFlags()
        action.invoke()
        return Unit
    }
}
