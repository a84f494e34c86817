/*
 * Defines one shared VipPackage with id 1046, floats 29, 49 and 0.01, an empty fourth string, the
 * PC_FOREVER sku and 5000 points.
 */
package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

class PackageAppAndPcForever:VipPackage(
    1046,29f,49f,0.01f,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),"",
    sku = Sku.PC_FOREVER, points = 5000) {
    companion object {
        val instance = PackageAppAndPcForever()
    }
}
