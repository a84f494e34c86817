package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.ViewUtils

/** Languages of text translation; [value] is the code stored and sent. */
enum class RCTranLangType {
    AUTO, ZH, CHT, EN, JA, KO, FR, ES, PT, DE, IT, RU, AR, BG, CS, DA, EL, ET, FI, HU, NL, PL, RO, SL, SV, TH, VI;

    val value: String
        get() = name.lowercase()

    /** The string resource of the language's name (tran_lang_<value>). */
    val nameRes: Int
        get() = ViewUtils.application.resources.getIdentifier("tran_lang_$value", "string", ViewUtils.application.packageName)
}
