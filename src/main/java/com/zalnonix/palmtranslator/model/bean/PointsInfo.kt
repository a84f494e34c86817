/*
 * Holds a points-balance reply: a status code and message, four point counts each paired with an
 * expiry-time string, and a package expiry time. As a data class with all eleven properties in its
 * constructor, its equals, hashCode and copy cover every field, and every field is a var, so it
 * can change after creation.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

/**
 * 积分信息
 */
data class PointsInfo(
    var code: Int,
    var message: String,
    var cyclepoints: Int,
    var cyclepointsexpiretime: String,
    var giftpoints: Int,
    var giftpointsexpiretime: String,
    var extrapoints: Int,
    var extrapointsexpiretime: String,
    var freepoints: Int,
    var freepointsexpiretime: String,
    var packageexpiretime: String
    ) {

    /**
     * Replaces the generated data-class text: each field follows its own StringDecoder.decode
     * result, in constructor order, and one more decoded piece ends the string.
     */
    override fun toString(): String {
        // Each append returns this same StringBuilder, so builder holds the whole chain and the
        // return statement adds to it.
        val builder = StringBuilder()

            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(code)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(message)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(cyclepoints)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(cyclepointsexpiretime)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(giftpoints)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(giftpointsexpiretime)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(extrapoints)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(extrapointsexpiretime)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(freepoints)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(freepointsexpiretime)


            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(packageexpiretime)

        // 追加结尾文本并生成最终字符串
        return builder.append(StringDecoder.decode(byteArrayOf(120), byteArrayOf(81, 94))).toString()
    }

}
