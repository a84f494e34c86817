package com.zalnonix.palmtranslator

import android.util.Log

/** Checks of the analytics log: a failed check is logged and reported to the caller. */
object AppLogGuard {
    /**
     * Returns failed unchanged, so a check can sit inline in a condition.
     */
    @JvmStatic
    fun check(failed: Boolean, message: String): Boolean {
        if (failed) {
            Log.e("AppLog", message)
        }
        return failed
    }

    /**
     * Null becomes empty; other values lose leading and trailing whitespace.
     */
    @JvmStatic
    fun sanitize(value: String?): String = value?.trim() ?: ""
}
