package com.zalnonix.palmtranslator

import android.content.res.Resources

/**
 * 预览页的显示参数：页面缩略图排成 6 列，默认宽度为屏宽的六分之一
 */
object DisplayConfig {
    @JvmField
    val defaultItemWidth: Int = Resources.getSystem().displayMetrics.widthPixels / 6
}
