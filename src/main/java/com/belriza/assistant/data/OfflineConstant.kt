/*
 * Builds the language code set and the code-to-ItemData map once, on first use, from
 * LanguageInformation, and looks up display info by code.
 */
package com.belriza.assistant.data

import com.zalnonix.palmtranslator.ItemData

object OfflineConstant {
    val ALL_CODES: Set<String> by lazy {
        LanguageInformation.ZH.getAllCodes()
    }

    /**
     * 语言code到语言展示的映射
     */
    val ALL_LANGUAGES_MAP: HashMap<String, ItemData> by lazy {
        LanguageInformation.ZH.getAllLanguagesMap()
    }

    fun getLanguageInfo(code: String): ItemData {
        // An unknown code gets a new ItemData holding only that code, so callers never receive
        // null.
        return ALL_LANGUAGES_MAP[code] ?: ItemData(code, "", "", "")
    }
}
