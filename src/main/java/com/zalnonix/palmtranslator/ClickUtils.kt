package com.zalnonix.palmtranslator

/** Time of the last accepted click, shared so that fast repeated clicks are dropped. */
object ClickUtils {
    @JvmField
    var lastClickTime = 0L
}
