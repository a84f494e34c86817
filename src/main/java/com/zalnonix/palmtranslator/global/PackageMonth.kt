/*
 * Defines one shared VipPackage with id 1044, floats 49, 69 and 49, an empty fourth string and the
 * MONTH sku, keeping the default points.
 */
package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

class PackageMonth:VipPackage(
    1044,49f, 69f,49f,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),"",sku = Sku.MONTH) {
    companion object {
        val instance = PackageMonth()
    }
}
