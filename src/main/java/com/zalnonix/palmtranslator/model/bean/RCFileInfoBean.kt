package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper

data class RCFileInfoBean(
    var url:String
) {
    override fun toString(): String {
        return """${ViewStringHelper.appendDecoded(byteArrayOf(82),byteArrayOf(),StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(url) )}"""
    }

}
