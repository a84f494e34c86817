package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper

data class PointsConsumptionRecData(
    var points: Int,
    var sourcetype: String,
    var consumptiontype: String,
    var remark: String,
    var createtime: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(points)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(sourcetype)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(consumptiontype)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(remark)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(createtime)
        return ViewStringHelper.appendDecoded(byteArrayOf(59), byteArrayOf(), builder)
    }
}
