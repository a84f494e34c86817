package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper

data class PhotoEnlargedModel(val image_url: String) : RCApiData() {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(image_url)
        return ViewStringHelper.appendDecodedAndBuild(byteArrayOf(-107), byteArrayOf(), builder)
    }
}
