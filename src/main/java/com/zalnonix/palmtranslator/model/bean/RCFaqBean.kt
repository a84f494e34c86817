/*
 * Holds one FAQ entry as toolbar text, title, info and an icon resource id that defaults to a
 * mipmap drawable, and builds its string form from decoded pieces around each field.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder

data class RCFaqBean(
    val toolbar: String? = "",
    val title: String,
    val info: String,
    val icon: Int = R.mipmap.faq_msg
) {
    /**
     * Appends the four fields in declaration order between decoded pieces, so a null toolbar is
     * printed as the text null.
     */
    override fun toString(): String {
        return """${StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(toolbar).append(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(title).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(info).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(icon).append(StringDecoder.decode(byteArrayOf(-76), byteArrayOf(-99,-82))).toString()}"""
    }
}
