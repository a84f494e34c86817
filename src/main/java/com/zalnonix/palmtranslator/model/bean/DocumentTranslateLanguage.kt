package com.zalnonix.palmtranslator.model.bean

/** Languages of document translation; [value] is the code stored and sent. */
enum class DocumentTranslateLanguage {
    /**
     * value is the lowercased name (ZH → "zh"), so renaming a constant changes the stored and sent
     * code.
     */
    ZH, EN;

    val value: String
        get() = name.lowercase()
}
