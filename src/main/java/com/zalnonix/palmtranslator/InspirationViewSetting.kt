package com.zalnonix.palmtranslator

/** Told by an AI writer input view when its content changed, to check whether every input is filled. */
interface InspirationViewSetting {
    /**
     * Called on every content change; the implementer rechecks all inputs, not only the one that
     * changed.
     */
    fun check()
}
