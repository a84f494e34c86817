/*
 * Holds one shared Gson instance, created lazily on first access.
 */
package com.zalnonix.palmtranslator.utils

import com.google.gson.Gson

object MergeRequestBeanUtil {
    val gson by lazy { Gson() }
}
