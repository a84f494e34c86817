package com.zalnonix.palmtranslator.ui.fragment.ai.view

/** The kind of an AI writer input ([com.zalnonix.palmtranslator.model.bean.Param.type]) and the view that shows it. */
enum class InspirationType(val value: String) {
    TEXTAREA("textarea"),
    TEXT("text"),
    NUMBER("number"),
    SELECT("select")
}
