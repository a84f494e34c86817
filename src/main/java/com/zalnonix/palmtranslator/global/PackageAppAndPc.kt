/*
 * Defines one shared VipPackage with id 1713, float values 29, 99 and 0.01, four decoded strings,
 * the PC_YEAR sku and 4000 points.
 */
package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

class PackageAppAndPc :VipPackage(
    1713,29f,99f,0.01f,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        sku = Sku.PC_YEAR, points = 4000) {

    companion object {
        val instance = PackageAppAndPc()
    }
}
