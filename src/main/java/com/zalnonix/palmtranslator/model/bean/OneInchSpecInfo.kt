/*
 * Single shared spec: spec and tab 1, width 295, height 413, and 25 by 35 millimetres.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

object OneInchSpecInfo : SpecInfo(
    spec = 1,
    tab = 1,
    name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    width = 295,
    height = 413,
    width_mm = 25,
    height_mm = 35
)
