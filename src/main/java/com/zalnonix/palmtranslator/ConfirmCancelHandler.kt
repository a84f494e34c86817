package com.zalnonix.palmtranslator

/** The two buttons of an input dialog: cancel closes it, submit takes the input. */
interface ConfirmCancelHandler {
    /**
     * Closes the dialog without using the input.
     */
    fun onCancel()

    fun submit()
}
