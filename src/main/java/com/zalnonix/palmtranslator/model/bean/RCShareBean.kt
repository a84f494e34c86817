package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper

data class RCShareBean(
    var type: RCShareType,
    var path: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(type)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(path)
        return ViewStringHelper.appendDecoded(byteArrayOf(-127), byteArrayOf(-88, -64), builder)
    }
}
