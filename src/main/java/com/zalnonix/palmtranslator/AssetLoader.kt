package com.zalnonix.palmtranslator

import android.content.Context
import java.io.IOException

/** The bytes of the asset [name] of the app ([context]'s assets); empty when there is no such asset. */
class AssetLoader(private val context: Context, val name: String) {

    fun readBytes(): ByteArray = try {
        context.assets.open(name).use { it.readBytes() }
    } catch (e: IOException) {
        ByteArray(0)
    }
}
