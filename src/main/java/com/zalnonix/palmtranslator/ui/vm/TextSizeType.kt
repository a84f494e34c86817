package com.zalnonix.palmtranslator.ui.vm

/** Size of the text on the translation pages. */
enum class TextSizeType {
    Small, Normal, Big
}
