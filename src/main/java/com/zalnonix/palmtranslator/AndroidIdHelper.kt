package com.zalnonix.palmtranslator

import android.content.Context
import android.provider.Settings

/** The device's Android id, and the open udid derived from it. */
object AndroidIdHelper {
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getOpenUdid(context: Context): String = getAndroidId(context)
}
