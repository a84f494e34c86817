package com.zalnonix.palmtranslator.model.bean

/**
 * Base of the data objects that the app's servers answer with: the answer's [code] (10000 and
 * 11000 mean success), its message and the address it came from.
 */
open class RCApiData(
    var code: Int = 0,
    var msg: String? = null,
    var requestUrl: String = ""
) {
    /**
     * Every other code, including 0 from an answer without a code field, counts as failure.
     */
    fun isSuccess(): Boolean = code == 10000 || code == 11000
}
