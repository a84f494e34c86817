/*
 * Pairs an RCShareType with a path string; toString writes each value after a StringDecoder.decode
 * result and ends with another one.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCShareBean(
    var type: RCShareType,
    var path: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(type)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(path)
        return builder.append(StringDecoder.decode(byteArrayOf(-127), byteArrayOf(-88, -64))).toString()
    }
}
