package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrType

/** The name under which analytics reports a recognition type. */
object OcrTypeMapper {
    /**
     * Reports the enum constant's name, so renaming a constant changes the analytics value.
     */
    @JvmStatic
    fun map(type: RCOcrType): String = type.name
}
