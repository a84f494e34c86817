/*
 * Wraps a single mutable url string; toString appends it between two decoded pieces.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCFileInfoBean(
    var url:String
) {
    override fun toString(): String {
        return """${StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(url).append(StringDecoder.decode(byteArrayOf(82), byteArrayOf())).toString()}"""
    }

}
