package com.zalnonix.palmtranslator

import android.content.Context
import android.content.pm.PackageManager

/** Values the build writes into the manifest's meta-data (the channel among them). */
class FeatureFlags private constructor() {

    fun getFlag(context: Context, key: String): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    companion object {
        @JvmStatic
        val instance = FeatureFlags()
    }
}
