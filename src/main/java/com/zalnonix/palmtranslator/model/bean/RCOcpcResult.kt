/*
 * Holds a response's status code, message and payload, and exposes the payload's hd_utm_source
 * only when the code is 0.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCOcpcResult (
    val code: Int,
    var msg: String,
    var data: RCOcpcBean
){
    fun getSource():String{
        // For example, code 0 returns data.hd_utm_source, while code 3 returns an empty string
        // without reading data.
        return if(code==0){
            data.hd_utm_source
        }else{
            ""
        }

    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(code)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(msg)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(data)
        return builder.append(StringDecoder.decode(byteArrayOf(-72), byteArrayOf(-111, -38))).toString()
    }
}
