package com.zalnonix.palmtranslator

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The running application, for code that has no context of its own. */
object AppContextHolder {
    /**
     * Delegates on every read; no copy of the application is kept here.
     */
    @JvmStatic
    val application: Application get() = ViewUtils.application

    /** Runs [block] off the main thread and returns its result. */
    suspend fun <T> runSuspend(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
}
