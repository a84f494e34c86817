package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

class PackageRetainForever : VipPackage(
    1711,188f,298f,0.01f,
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
    sku = Sku.RETAIN_FOREVER, points = 5000) {
    companion object {
        val instance = PackageRetainForever()
    }
}
