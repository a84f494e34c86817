package com.zalnonix.palmtranslator

import android.content.Context
import android.content.pm.PackageManager
import com.hd.trans.ui.base.TransInit

/** Start settings of the translation module (com.hd.trans) and of the phone login. */
object AppInitConfig {
    /** The phone login's SDK key: none is built in. */
    @JvmField
    var authSdkInfo = ""

    @JvmField
    var useTransInit = false

    @JvmStatic
    fun initWith(context: Context): TransInit.Builde {
        // The Android id and channel are read from the given context on every call.
        val builder = TransInit.Builder(context)
            .setAndroidId(AndroidIdHelper.getAndroidId(context))
            .setProductId(489)
            .setChannel(ChannelHolder.provider.getChannel(context))
        // A missing package only skips the version fields; the builder is still returned.
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName becomes an empty string.
            builder.setAppVersion(info.versionCode).setAppVersionName(info.versionName ?: "")
        } catch (e: PackageManager.NameNotFoundException) {
            // no version known
        }
        return builder
    }
}
