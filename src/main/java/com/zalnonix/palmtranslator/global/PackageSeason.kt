/*
 * A fixed quarterly VIP package singleton: id 1043, price 69 against an original 79, and a monthly
 * price of 23, which is 69 spread over three months.
 */
package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

object PackageSeason : VipPackage(
    1043,
    69f,
    79f,
    23f,
    StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    ),
    StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    ),
    StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    ),
    "",
    "",
    Sku.QUARTER
) {
}
