package com.zalnonix.palmtranslator

import android.content.Context

/** The offline image SDK's start, once its path is set (MainActivity.initOfflineModels sets ImageMagickUtil.magickPath first). */
object SdkInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        // Only creates the singleton. The path must already be set when this runs.
        ImageMagickUtil.getInstance()
    }
}
