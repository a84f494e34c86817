package com.zalnonix.palmtranslator

/** The invite page's scrolling banner: nicknames to show and the rewards drawn for them, by weight. */
object BannerConfig {
    var textList: MutableList<String> = ArrayList()
    var probabilities: Map<String, Double> = emptyMap()
}
