package com.zalnonix.palmtranslator

import android.content.res.Resources

/** Screen sizes in pixels. */
object ScreenMetrics {
    /** [value] dp in pixels. */
    @JvmStatic
    fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density
}
