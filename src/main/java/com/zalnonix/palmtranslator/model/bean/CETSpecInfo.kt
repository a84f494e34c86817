package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

object CETSpecInfo : SpecInfo(
        id = 40,
        code = 1,
        title = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        picWidth = 144,
        picHeight = 192,
        circleColor = 33,
        contentColor = 48,
        contentLabels = listOf(),
        supportedCameraTypes = listOf()
)
