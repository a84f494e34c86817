package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper

data class RCHomeFuncBean(
    val icon : Int,
    val text : Int
){
    override fun toString(): String {
        return """${ViewStringHelper.appendDecoded(byteArrayOf(-19),byteArrayOf(-60,-31),StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(icon).append(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(text) )}"""
    }


}
