/*
 * Wraps a single appid as an RCApiData subtype. equals and hashCode look only at appid, and
 * toString places the appid between two pieces of text from StringDecoder.decode.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCWeChatAppId(var appid: String) : RCApiData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RCWeChatAppId) return false

        if (appid != other.appid) return false

        return true
    }

    override fun hashCode(): Int {
        return appid?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(appid)
        return builder.append(StringDecoder.decode(byteArrayOf(0xb8.toByte()), byteArrayOf())).toString()
    }
}
