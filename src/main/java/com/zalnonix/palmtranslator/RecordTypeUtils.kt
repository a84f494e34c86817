package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrType

/** Record kinds by their OCR type. */
object RecordTypeUtils {
    /** The card types (ID card, bank card, passport, licences, business card): their records go into the ID folder. */
    @JvmStatic
    fun isChildType(type: RCOcrType?): Boolean = type != null && type.name.let { it.startsWith("Papers") || it.startsWith("Pagers") }
}
