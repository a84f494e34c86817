package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

object OneInchSpecInfo : SpecInfo(
    id = 1,
    code = 1,
    title = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    width = 295,
    height = 413,
    leftDistance = 25,
    topDistance = 35
)
