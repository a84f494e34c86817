/*
 * Builds a new ErrorCorrectionExampleDialog on each call and returns it as Any, for callers that
 * need a no-argument factory.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.dialog.ErrorCorrectionExampleDialog

internal object ErrorCorrectionExampleDialogCreator : ZeroArgFunction<Any> {
    override fun invoke(): Any {
        return ErrorCorrectionExampleDialog()
    }
}
