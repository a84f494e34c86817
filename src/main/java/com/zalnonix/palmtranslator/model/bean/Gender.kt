package com.zalnonix.palmtranslator.model.bean

/** The AI partner's voice: a woman's or a man's. */
enum class Gender {
    WOMAN,
    MAN
}
