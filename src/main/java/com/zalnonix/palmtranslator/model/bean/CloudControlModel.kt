/*
 * Carries a cloud control payload: channel and version lists, a free-use count, an open flag, a
 * config version number and two optional function lists. Only the last two can be null.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class CloudControlModel(
        val channels: List<String>,
        val versions: List<String>,
        val free_times: Int,
        val is_open: Boolean,
        val cloud_version: Int,
        val function_switch: List<String>?,
        val function_free_set: List<String>?

) {
    /**
     * Writes a decoded label followed by each of the seven fields in declared order. Null function
     * lists appear as "null", and a decoded suffix ends the string.
     */
    override fun toString(): String = StringBuilder().also {
        it.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(channels).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(versions).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(
                free_times
        ).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(is_open).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(cloud_version).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(
                function_switch).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(
                function_free_set
        )
    }.append(StringDecoder.decode(byteArrayOf(-34), byteArrayOf(-9, 31))).toString()
}
