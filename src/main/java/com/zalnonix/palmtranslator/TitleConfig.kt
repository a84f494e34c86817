package com.zalnonix.palmtranslator

/** What a page's title bar shows: the left (back) icon, the title, (0 = none) a right icon and a background colour. */
class TitleConfig(val leftIcon: Int, var title: String?) {
    var rightIcon: Int = 0
    var backgroundColor: Int = 0
}

/** Builds a page's [TitleConfig] from its left icon and title. */
class TitleConfigBuilder(val leftIcon: Int, val title: String?) {
    /**
     * rightIcon and backgroundColor start at 0, meaning none. Set them on the result.
     */
    fun build() = TitleConfig(leftIcon, title)
}
