package com.zalnonix.palmtranslator.global

import com.zalnonix.palmtranslator.StringDecoder

class PackageCouponsForever : VipPackage(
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
    sku = Sku.ORDER,
    points = 5000
) {
    companion object {
        val instance = PackageCouponsForever()
    }
}
