/*
 * Describes a single points entry: the amount, its source and package types, effective and expiry
 * times, a remark and a creation time, with every time held as a plain string. Instances are the
 * elements of PointsAcquisitionRec.data, so that class's toString output includes theirs.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class PointsAcquisitionRecData(
    var points: Int,
    var sourcetype: String,
    var packagetype: String,
    var effectivetime: String,
    var expiretime: String,
    var remark: String,
    var createtime: String
) {
    /**
     * Appends a decoded segment before each of the seven properties in declared order, then one
     * closing segment. No property is formatted, so times appear exactly as stored.
     */
    override fun toString(): String {
        // Field labels are kept encoded and decoded at runtime
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(points).append(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            ).append(sourcetype).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(
                packagetype
            ).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(
                effectivetime
            ).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(expiretime).append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).append(remark).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(
                createtime
            )
        return builder.append(StringDecoder.decode(byteArrayOf(28), byteArrayOf())).toString()
    }
}
