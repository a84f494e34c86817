package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper

data class PointsConsumptionRec(
    var code: Int,
    var message: String,
    var totalcount: Int,
    var total: Int,
    var perpage: Int,
    var currentpage: Int,
    var lastpage: Int,
    var data: MutableList<PointsConsumptionRecData>
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(code)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(message)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(totalcount)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(total)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(perpage)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(currentpage)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(lastpage)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(data)
        return ViewStringHelper.appendDecoded(byteArrayOf(-125), byteArrayOf(-86, 34), builder)
    }
}
