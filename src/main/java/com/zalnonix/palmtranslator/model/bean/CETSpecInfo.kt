/*
 * Defines one fixed SpecInfo: spec 40 on tab 1, 144×192 pixels or 33×48 mm, with empty colour
 * lists.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

object CETSpecInfo : SpecInfo(
        spec = 40,
        tab = 1,
        name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        width = 144,
        height = 192,
        width_mm = 33,
        height_mm = 48,
        colors = listOf(),
        hex_colors = listOf()
)
