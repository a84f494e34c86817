package com.zalnonix.palmtranslator

/** The invite page's scrolling banner: nicknames to show and the rewards drawn for them, by weight. */
object BannerConfig {
    var textList: MutableList<String> = mutableListOf("小明", "Lily", "阿杰", "Tom", "晓雨", "Jack")
    var probabilities: Map<String, Double> = mapOf("30天会员" to 2.0, "1年会员" to 1.0, "终身会员" to 1.0)
}
