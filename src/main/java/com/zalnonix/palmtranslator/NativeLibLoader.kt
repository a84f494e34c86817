package com.zalnonix.palmtranslator

import android.content.Context
import android.util.Log
import com.zalnonix.palmtranslator.so.SoDownloadManager

/** Loads the native libraries that were downloaded earlier; a library that fails to load is skipped. */
object NativeLibLoader {
    @JvmStatic
    fun tryLoad(context: Context) {
        // listFiles gives null when the folder is missing, and then nothing is loaded. Load order
        // follows listFiles, which is unspecified.
        SoDownloadManager.soDir(context).listFiles { file -> file.name.endsWith(".so") }?.forEach {
            try {
                System.load(it.absolutePath)
            } catch (e: Throwable) {
                Log.w("NativeLibLoader", "cannot load " + it.name, e)
            }
        }
    }
}
