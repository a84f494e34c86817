package com.zalnonix.palmtranslator

/** The retain dialog's actions, bound to its pay-way rows, pay button and close icon. */
interface RetainActions {
    /**
     * No defaults: an implementer must handle all four actions.
     */
    fun onWechatClicked()

    fun onAliClicked()

    fun onConfirm()

    fun close()
}
