package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper

data class RCFileBean(
    var id: Int,
    var name: String,
    var path : String,
    var isDirectory:Boolean,
    var image : Int)
{
    override fun toString(): String {
        return """${ViewStringHelper.appendDecoded(byteArrayOf(111),byteArrayOf(),StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(id).append(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(name).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(path).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isDirectory).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(image) )}"""
    }
}
