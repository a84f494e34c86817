package com.zalnonix.palmtranslator

/** The presenter of the watermark dialog's layout: its three buttons. */
interface DialogCallbacks {
    fun cancel()
    fun edit()
    fun clear()
}
