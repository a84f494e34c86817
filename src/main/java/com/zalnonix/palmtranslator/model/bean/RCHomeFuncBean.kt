/*
 * Pairs two Int values named icon and text; as a data class, two instances with equal values
 * compare equal, and toString appends both between decoded pieces.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCHomeFuncBean(
    val icon : Int,
    val text : Int
){
    override fun toString(): String {
        return """${StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(icon).append(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(text).append(StringDecoder.decode(byteArrayOf(-19), byteArrayOf(-60,-31))).toString()}"""
    }


}
