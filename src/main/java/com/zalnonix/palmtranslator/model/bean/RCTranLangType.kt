package com.zalnonix.palmtranslator.model.bean

/** Languages of text translation; [value] is the code stored and sent. */
enum class RCTranLangType {
    AUTO, ZH, CHT, EN, JA, KO, FR, ES, PT, DE, IT, RU, AR, BG, CS, DA, EL, ET, FI, HU, NL, PL, RO, SL, SV, TH, VI;

    val value: String
        get() = name.lowercase()
}
