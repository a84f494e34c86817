package com.zalnonix.palmtranslator

import android.content.Context
import android.content.SharedPreferences

/** The app's plain preferences file and one editor kept for it (put..., then commit). */
object SpHelper {
    val prefs: SharedPreferences by lazy {
        ViewUtils.application.getSharedPreferences("sp_helper", Context.MODE_PRIVATE)
    }

    /**
     * One editor is shared by all callers. Puts from anywhere wait in it until someone commits.
     */
    val spEditor: SharedPreferences.Editor by lazy { prefs.edit() }

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
}
