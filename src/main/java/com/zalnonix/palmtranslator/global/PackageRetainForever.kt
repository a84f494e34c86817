/*
 * Defines one shared VipPackage with id 1711, floats 188, 298 and 0.01, and 5000 points. It
 * matches PackageCouponsForever except for the RETAIN_FOREVER sku.
 */
package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

class PackageRetainForever : VipPackage(
    1711,188f,298f,0.01f,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    sku = Sku.RETAIN_FOREVER, points = 5000) {
    companion object {
        val instance = PackageRetainForever()
    }
}
