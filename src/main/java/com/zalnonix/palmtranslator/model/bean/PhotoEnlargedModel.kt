/*
 * Wraps one image URL as RCApiData; its toString adds a decoded label before the URL and a decoded
 * suffix after it.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class PhotoEnlargedModel(val image_url: String) : RCApiData() {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(image_url)
        return builder.append(StringDecoder.decode(byteArrayOf(-107), byteArrayOf())).toString()
    }
}
