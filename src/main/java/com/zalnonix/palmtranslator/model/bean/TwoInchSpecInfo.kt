package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

/**
 *    desc   : 二寸照片
 */
object TwoInchSpecInfo: SpecInfo(
    picType = 4,
    titlePicType = 1,
    picName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    widthMax = 413,
    heightMin = 579,
    heightMax = 35,
    yMin = 49,
)
