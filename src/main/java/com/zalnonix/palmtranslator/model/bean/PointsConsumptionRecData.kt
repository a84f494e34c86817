/*
 * Holds one points entry: the points amount, sourcetype, consumptiontype, a remark and createtime
 * kept as a String, with toString overridden to print them.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class PointsConsumptionRecData(
    var points: Int,
    var sourcetype: String,
    var consumptiontype: String,
    var remark: String,
    var createtime: String
) {
    /**
     * Appends each field in declaration order after its own StringDecoder.decode label, then a
     * decoded closing suffix; PointsConsumptionRec.toString reaches this text through its data
     * list.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(points)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(sourcetype)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(consumptiontype)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(remark)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(createtime)
        return builder.append(StringDecoder.decode(byteArrayOf(59), byteArrayOf())).toString()
    }
}
