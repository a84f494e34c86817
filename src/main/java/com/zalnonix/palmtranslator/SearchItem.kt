package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.HomeItemMenu

/** A tool in the tools search: its icon, title, the title's first letter in pinyin, and the menu it opens. */
class SearchItem(val icon: Int, val name: String, val pinyin: String, val menu: HomeItemMenu) {
    /**
     * Starts as the plain name. Styled text can be set here without changing name.
     */
    var displayName: CharSequence = name
}
