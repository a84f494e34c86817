package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.ViewUtils

/** Languages of text recognition; [value] is the code stored and sent. */
enum class RCLangType {
    CHN_ENG, CHN_, ENG_, CHN, POR, FRE, GER, ITA, SPA, RUS, JAP, KOR;

    val value: String
        get() = name

    /** The language's name shown to the user (string lang_type_<name>). */
    val nameRes: Int
        get() = ViewUtils.application.resources.getIdentifier("lang_type_$name", "string", ViewUtils.application.packageName)
}
