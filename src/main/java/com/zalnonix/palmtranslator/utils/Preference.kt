/*
 * Acts as a Kotlin property delegate that stores one typed value under a fixed key in an MMKV
 * instance used through the SharedPreferences interface. Long, String, Int, Boolean and Float use
 * their typed getters and setters, and any other type is stored as Gson JSON. The store opens
 * lazily on first access.
 */
package com.zalnonix.palmtranslator.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

class Preference<T : Any>(var key: String, val defaultValue: T) {

    /**
     * On first access, existing entries from the older SharedPreferences file are imported into
     * MMKV, and that file is then cleared with commit so the import does not repeat once the file
     * is empty.
     */
    private val prefsLazy = lazy {
        val mmkv = MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val sp =
            ViewUtils.appContext.getSharedPreferences(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Context.MODE_PRIVATE)
        val all = sp.all
        if (all.isNotEmpty()) {
            mmkv.importFromSharedPreferences(sp)
            sp.edit().clear().commit()
        }
        mmkv
    }
    private val gsonLazy = lazy { GsonBuilder().create() }
    val prefs: SharedPreferences
        get() = prefsLazy.value
    val gson: Gson
        get() = gsonLazy.value

    /**
     * The branch is picked by defaultValue's runtime type, so a default of 0L reads through
     * getLong. For other types, a missing key or a null parse result falls back to defaultValue.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = when (defaultValue) {
        is Long -> prefs.getLong(key, defaultValue)
        is String -> prefs.getString(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue)
        else -> prefs.getString(key, null)?.let { gson.fromJson(it, defaultValue.javaClass) } ?: defaultValue
    } as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = put(property, value)

    fun put(settingKey: KProperty<*>, any: Any) {
        // Writes always use this delegate's key, not the property's name.
        val putKey = key
        val edit = prefs.edit()
        when (any) {
            is Long -> {
                edit.putLong(putKey, any)
            }

            is String -> {
                edit.putString(putKey, any)
            }

            is Int -> {
                edit.putInt(putKey, any)
            }

            is Boolean -> {
                edit.putBoolean(putKey, any)
            }

            is Float -> {
                edit.putFloat(putKey, any)
            }

            else -> {
                // Non-primitive values are written as JSON, which getValue's else branch parses
                // back using defaultValue's class.
                edit.putString(putKey, gson.toJson(any))
            }

        }
        // apply queues the write asynchronously instead of blocking like commit.
        edit.apply()
    }
}
