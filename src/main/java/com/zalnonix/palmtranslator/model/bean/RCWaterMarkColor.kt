package com.zalnonix.palmtranslator.model.bean

// Watermark colors as RGB values without an alpha channel
object RCWaterMarkColor {
    val BLACK: Int = 0
    val WHITE: Int = 0xFFFFFF
    val BLUE: Int = 0x4F8DFF
    val ORANGE: Int = 0xFF8F1E
    val RED: Int = 0xF32C18
}
