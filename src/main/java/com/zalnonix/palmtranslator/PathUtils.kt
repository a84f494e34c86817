package com.zalnonix.palmtranslator

import java.io.File

/** Checks paths the app is handed before it uses them. */
object PathUtils {

    /** True when [path] resolves inside one of the app's own folders (files, cache, external files). */
    @JvmStatic
    fun isPathAccepted(path: String): Boolean {
        val context = ViewUtils.application
        // Canonical paths resolve "..", so a path cannot leave a folder by climbing out of it.
        val target = File(path).canonicalPath
        return listOfNotNull(context.filesDir, context.cacheDir, context.getExternalFilesDir(null), context.externalCacheDir)
            .any { target.startsWith(it.canonicalPath + File.separator) }
    }
}
