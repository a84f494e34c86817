package com.zalnonix.palmtranslator

import kotlin.random.Random

/** The cashier's rolling purchase notice: an icon, a title, a count and a subtitle (the texts are hidden strings). */
object BannerInfo {
    val iconRes: Int
        get() = R.drawable.ic_default_avatar
    val title: String
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val count: Int
        get() = Random.nextInt(1, 60)
    val subtitle: String
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
