package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

class PackageAppAndPcForever:VipPackage(
    1046,29f,49f,0.01f,
    with(StringDecoder)
    {
        "".decode("".decodeHex())
    },with(StringDecoder)
    {
        "".decode("".decodeHex())
    },
    with(StringDecoder)
    {
        "".decode("".decodeHex())
    },"",
    sku = Sku.PC_FOREVER, points = 5000) {
    companion object {
        val instance = PackageAppAndPcForever()
    }
}
