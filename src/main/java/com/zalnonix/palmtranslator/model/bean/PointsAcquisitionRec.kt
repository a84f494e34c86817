/*
 * Holds a status code and message, four paging counters, and the list of PointsAcquisitionRecData
 * rows for one page. As a data class it gets equals, hashCode and copy from all eight constructor
 * properties, while toString is written by hand.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class PointsAcquisitionRec(
    var code: Int,
    var message: String,
    var totalcount: Int,
    var total: Int,
    var perpage: Int,
    var currentpage: Int,
    var lastpage: Int,
    var data: List<PointsAcquisitionRecData>
) {
    /**
     * Builds the text by appending, in declared order, a StringDecoder.decode result before each
     * of the eight properties and one more after the last. The data list is appended through its
     * own toString, so each row's overridden toString appears inside the result.
     */
    override fun toString(): String {
        // Field labels are kept encoded and decoded at runtime
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(code).append(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            ).append(message).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(totalcount).append(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )).append(total).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(perpage).append(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )).append(currentpage).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(lastpage).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(
                data
            )
        return builder.append(StringDecoder.decode(byteArrayOf(8), byteArrayOf())).toString()
    }
}
