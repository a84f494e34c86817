package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

/**
 *    desc   : 二寸照片
 */
object TwoInchSpecInfo: SpecInfo(
    spec = 4,
    tab = 1,
    name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    width = 413,
    height = 579,
    width_mm = 35,
    height_mm = 49,
)
