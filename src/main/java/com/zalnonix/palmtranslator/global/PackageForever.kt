package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

class PackageForever : VipPackage(
    1711,198f,298f,0.01f,
    with(StringDecoder)
    {
        "".decode("".decodeHex())
    },
    with(StringDecoder)
    {
        "".decode("".decodeHex())
    },
    with(StringDecoder)
    {
        "".decode("".decodeHex())
    },
    with(StringDecoder)
    {
        "".decode("".decodeHex())
    },
    sku = Sku.FOREVER, points = 5000) {
    companion object {
        val instance = PackageForever()
    }
}
