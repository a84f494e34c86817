package com.zalnonix.palmtranslator

/** What a page's title bar shows: the left (back) icon, the title and (0 = none) a right icon. */
class TitleConfig(val leftIcon: Int, val title: String?) {
    var rightIcon: Int = 0
}

/** Builds a page's [TitleConfig] from its left icon and title. */
class TitleConfigBuilder(val leftIcon: Int, val title: String?) {
    fun build() = TitleConfig(leftIcon, title)
}
