/*
 * Fixed spec 22 in the hot tab: 295×413 pixels, which is 25×35 mm at the default 300 dpi.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

object ResumeSpecInfo : SpecInfo(22, SpecTab.hot,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    width = 295, height = 413, width_mm = 25, height_mm = 35,
    colors = listOf(), hex_colors = listOf())
