/*
 * Defines one shared VipPackage with id 1711, which PackageCouponsForever and PackageRetainForever
 * also use. It differs from them by a first float of 198 and the FOREVER sku.
 */
package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

class PackageForever : VipPackage(
    1711,198f,298f,0.01f,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    sku = Sku.FOREVER, points = 5000) {
    companion object {
        val instance = PackageForever()
    }
}
