package com.zalnonix.palmtranslator

/** Result of an offline translation. */
interface TranslateCallback2 {
    /**
     * Every string may be null, so callers check before use.
     */
    fun onSuccess(text: String?, langFrom: String?, langTo: String?, offline: Boolean)
    fun onError(code: Int, msg: String?)
}
