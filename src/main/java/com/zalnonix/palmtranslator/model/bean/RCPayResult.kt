/*
 * Turns a raw string map of pay-result entries into three named string fields. The map is scanned
 * once in the constructor, and keys that match no field are ignored.
 */
package com.zalnonix.palmtranslator.model.bean

import android.text.TextUtils
import com.zalnonix.palmtranslator.StringDecoder

class RCPayResult(
    rawResult: Map<String, String>
) {
    /**
     * Each field stays "" when its key is absent from the map.
     */
    var resultStatus: String = ""
    var result: String = ""
    var memo: String = ""

    init {
        // Copy the known entries of the raw pay result into the fields
        for (key in rawResult.keys) {
            // A subject-less when runs only the first branch whose condition is true.
            when {
                TextUtils.equals(key, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                    // A null lookup result falls back to "", so the field never holds null.
                    resultStatus = rawResult[key] ?: ""
                }
                TextUtils.equals(key, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                    result = rawResult[key] ?: ""
                }
                TextUtils.equals(key, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                    memo = rawResult[key] ?: ""
                }
            }
        }
    }
}
