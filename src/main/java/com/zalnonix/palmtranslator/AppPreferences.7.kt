package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.utils.Preference

// Each getter reads its preference by the type of the preference's default value;
// values of any other type are stored as JSON and read back with Gson.
object AppPreferences {

    fun getLastUsedEngine(): String {
        val preference = lastQuery
        return when (val default = preference.defaultValue) {
            is Long -> readLong(default, preference.preferences(), preference.key) as String
            is String -> preference.preferences().getString(preference.key, default) as String
            is Int -> readInt(default, preference.preferences(), preference.key) as String
            is Boolean -> readBoolean(default, preference.preferences(), preference.key) as String
            is Float -> readFloat(default, preference.preferences(), preference.key) as String
            else -> if (!preference.preferences().contains(preference.key)) {
                default as String
            } else {
                val json = preference.preferences()
                    .getString(preference.key, preference.gson().toJson(default))
                val value: String = preference.gson().fromJson(json!!, object : TypeToken<String>() {}.type)
                value
            }
        }
    }

    fun isDarkMode(): Boolean {
        val preference = booleanPref
        return when (val default = preference.defaultValue) {
            is Long -> readLong(default, preference.preferences(), preference.key) as Boolean
            is String -> preference.preferences().getString(preference.key, default) as Boolean
            is Int -> readInt(default, preference.preferences(), preference.key) as Boolean
            is Boolean -> readBoolean(default, preference.preferences(), preference.key)
            is Float -> readFloat(default, preference.preferences(), preference.key) as Boolean
            else -> if (!preference.preferences().contains(preference.key)) {
                default as Boolean
            } else {
                val json = preference.preferences()
                    .getString(preference.key, preference.gson().toJson(default))
                val value: Boolean = preference.gson().fromJson(json!!, object : TypeToken<Boolean>() {}.type)
                value
            }
        }
    }

    fun getLastSyncTime2(): Long {
        val preference = lastSyncTimePref
        return when (val default = preference.defaultValue) {
            is Long -> readLong(default, preference.preferences(), preference.key)
            is String -> preference.preferences().getString(preference.key, default) as Long
            is Int -> readInt(default, preference.preferences(), preference.key) as Long
            is Boolean -> readBoolean(default, preference.preferences(), preference.key) as Long
            is Float -> readFloat(default, preference.preferences(), preference.key) as Long
            else -> if (!preference.preferences().contains(preference.key)) {
                default as Long
            } else {
                val json = preference.preferences()
                    .getString(preference.key, preference.gson().toJson(default))
                val value: Long = preference.gson().fromJson(json!!, object : TypeToken<Long>() {}.type)
                value
            }
        }
    }

    fun isHandwritingAutoAddSpaceEnabled(): Boolean {
        val preference = autoAddSpacePref
        return when (val default = preference.defaultValue) {
            is Long -> readLong(default, preference.preferences(), preference.key) as Boolean
            is String -> preference.preferences().getString(preference.key, default) as Boolean
            is Int -> readInt(default, preference.preferences(), preference.key) as Boolean
            is Boolean -> readBoolean(default, preference.preferences(), preference.key)
            is Float -> readFloat(default, preference.preferences(), preference.key) as Boolean
            else -> if (!preference.preferences().contains(preference.key)) {
                default as Boolean
            } else {
                val json = preference.preferences()
                    .getString(preference.key, preference.gson().toJson(default))
                val value: Boolean = preference.gson().fromJson(json!!, object : TypeToken<Boolean>() {}.type)
                value
            }
        }
    }

    fun isDevModeEnabled(): Boolean {
        val preference = isHistoryEnabledPref
        return when (val default = preference.defaultValue) {
            is Long -> readLong(default, preference.preferences(), preference.key) as Boolean
            is String -> preference.preferences().getString(preference.key, default) as Boolean
            is Int -> readInt(default, preference.preferences(), preference.key) as Boolean
            is Boolean -> readBoolean(default, preference.preferences(), preference.key)
            is Float -> readFloat(default, preference.preferences(), preference.key) as Boolean
            else -> if (!preference.preferences().contains(preference.key)) {
                default as Boolean
            } else {
                val json = preference.preferences()
                    .getString(preference.key, preference.gson().toJson(default))
                val value: Boolean = preference.gson().fromJson(json!!, object : TypeToken<Boolean>() {}.type)
                value
            }
        }
    }

    lateinit var gsonPref: Preference
    lateinit var autoDetectPref: Preference
    lateinit var fontScalePref: Preference
    lateinit var maxHistoryPref: Preference
    lateinit var lastSyncTimePref: Preference
    lateinit var booleanPref: Preference
    lateinit var dataLoadingPref: Preference
    lateinit var autoAddSpacePref: Preference
    lateinit var stringPef: Preference
    lateinit var intPref: Preference
    lateinit var isHistoryEnabledPref: Preference
    lateinit var lastQuery: Preference
    lateinit var deleteOperationPref: Preference
    lateinit var operationPref: Preference
}
