/*
 * A fixed yearly VIP package singleton: id 1042, price 89 against an original 179, with a
 * priceOfMonth of 3.71 and sku YEAR.
 */
package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

object PackageYear : VipPackage(
    1042,
    89f,
    179f,
    3.71f,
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
    Sku.YEAR
) {
}
