/*
 * Holds the display's pixel width and height, both 0 until init copies them from the context's
 * display metrics.
 */
package com.hd.trans.utils

import android.content.Context

/** Screen size in pixels, read by init. */
object ScreenUtil {
    @JvmStatic
    var screenWidth = 0
        private set

    @JvmStatic
    var screenHeight = 0
        private set

    @JvmStatic
    fun init(context: Context) {
        val metrics = context.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }
}
