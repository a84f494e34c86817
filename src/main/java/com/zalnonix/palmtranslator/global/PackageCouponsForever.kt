package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

/**
 * Defines one shared VipPackage with id 1711 and floats 188, 298 and 0.01. It has the same numbers
 * as PackageRetainForever and differs only by the ORDER sku.
 */
class PackageCouponsForever : VipPackage(
    1711,188f,298f,0.01f,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    sku = Sku.ORDER,
    points = 5000
) {
    companion object {
        val instance = PackageCouponsForever()
    }
}
