package com.zalnonix.palmtranslator.ui.vm

/** Size of the text on the translation pages; [size] in sp. */
enum class TextSizeType(val size: Float) {
    /**
     * Sizes rise by 3 sp per step, from 14 to 20.
     */
    Small(14f), Normal(17f), Big(20f)
}
