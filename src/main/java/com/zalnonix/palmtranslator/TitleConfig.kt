package com.zalnonix.palmtranslator

/** What a page's title bar shows: the left (back) icon and the title. */
class TitleConfig(val leftIcon: Int, val title: String?)

/** Builds a page's [TitleConfig] from its left icon and title. */
class TitleConfigBuilder(val leftIcon: Int, val title: String?) {
    fun build() = TitleConfig(leftIcon, title)
}
