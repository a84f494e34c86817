/*
 * A Serializable holder for four nullable strings, k, v, p and s, which getInstance fills
 * together.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

import java.io.Serializable

class InfosBean : Serializable{

    /**
     * Joins labels from StringDecoder.decode with each field in turn and ends with ')'. A null
     * field is appended as the text "null".
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(k)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(v)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(p)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(s).append(')').toString()
    }


    var k: String? =null
    var v:String? = null
    var p:String? = null
    var s:String? = null

    companion object{
    /**
     * Sets all four fields from non-null arguments, so an instance built here starts with no null
     * field.
     */
    fun getInstance(
        k:String,
        v:String,
        p:String,
        s:String
    ): InfosBean {
        val infosBean = InfosBean()
        infosBean.k = k
        infosBean.v = v
        infosBean.p = p
        infosBean.s = s
        return infosBean
    }
    }
}
