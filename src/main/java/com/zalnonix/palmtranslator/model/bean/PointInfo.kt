/*
 * Carries extra and gift point counts with a package duration in months and a package type, which
 * defaults to 7 when not given; toString renders them as labeled text.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class PointInfo(
    var extra_points: Int = 0,// 额外点数
    var gift_points: Int = 0, // 赠送点数
    var package_expire_month_count: Int = 0, // 到期月数
    var package_type: Int = 7 // 套餐类型
) {
    /**
     * Puts a label from StringDecoder.decode before each field and adds a decoded suffix last.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(extra_points)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(gift_points)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(package_expire_month_count)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(package_type)
        return builder.append(StringDecoder.decode(byteArrayOf(-20), byteArrayOf(-59, 37))).toString()
    }

}
