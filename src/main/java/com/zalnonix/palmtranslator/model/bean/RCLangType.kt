package com.zalnonix.palmtranslator.model.bean

/** Languages of text recognition; [value] is the code stored and sent. */
enum class RCLangType {
    CHN_ENG, CHN_, ENG_, CHN, POR, FRE, GER, ITA, SPA, RUS, JAP, KOR;

    val value: String
        get() = name
}
