package com.zalnonix.palmtranslator.ui.dialog

/** Style of the watermark put on exported images. */
enum class WaterStyle {
    ClassicWater
}
