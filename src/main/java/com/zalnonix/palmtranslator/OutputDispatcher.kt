package com.zalnonix.palmtranslator

/** Where the offline engines hand their output: the main page's [MainOutputInterface] once it is up. */
class OutputDispatcher {
    /**
     * This stays null until the main page sets it, so engines must check it before use.
     */
    var outputInterface: MainOutputInterface? = null

    companion object {
        @JvmStatic
        val instance = OutputDispatcher()
    }
}
