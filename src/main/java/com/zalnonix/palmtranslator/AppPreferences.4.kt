package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.model.bean.OfflineFileSize
import com.zalnonix.palmtranslator.utils.Preference

// Holds the shared preference fields and the getters that read list, string and
// number values from them. Long, String, Int, Boolean and Float defaults are read
// directly; any other default is stored as JSON.
object AppPreferences {
    @JvmField
    val emptyListSetting: Preference<List<String>>

    @JvmField
    val listSettingThree: Preference<ArrayList<OfflineFileSize>>

    @JvmField
    val intSettingFour: Preference<Int>

    val searchHistory: List<String>
        get() {
            val preference = emptyListSetting
            val default: Any? = preference.default
            return when {
                default is Long -> preference.prefs.getLong(preference.key, default) as List<String>
                default is String -> preference.prefs.getString(preference.key, default) as List<String>
                default is Int -> preference.prefs.getInt(preference.key, default) as List<String>
                default is Boolean -> preference.prefs.getBoolean(preference.key, default) as List<String>
                default is Float -> (preference.prefs.getFloat(preference.key, default) as List<String>)
                // Nothing stored yet: use the default as it is
                !preference.prefs.contains(preference.key) -> default as List<String>
                else -> {
                    val json = preference.prefs.getString(preference.key, preference.gson.toJson(default))
                    val value: List<String> =
                        preference.gson.fromJson(json!!, object : TypeToken<List<String>>() {}.type)
                    value
                }
            }
        }

    val offlineFileSizes: ArrayList<OfflineFileSize>
        get() {
            val preference = listSettingThree
            val default: Any? = preference.default
            return when {
                default is Long -> preference.prefs.getLong(preference.key, default) as ArrayList<OfflineFileSize>
                default is String -> preference.prefs.getString(preference.key, default) as ArrayList<OfflineFileSize>
                default is Int -> preference.prefs.getInt(preference.key, default) as ArrayList<OfflineFileSize>
                default is Boolean -> preference.prefs.getBoolean(preference.key, default) as ArrayList<OfflineFileSize>
                default is Float -> (preference.prefs.getFloat(preference.key, default) as ArrayList<OfflineFileSize>)
                !preference.prefs.contains(preference.key) -> default as ArrayList<OfflineFileSize>
                else -> {
                    val json = preference.prefs.getString(preference.key, preference.gson.toJson(default))
                    val value: ArrayList<OfflineFileSize> =
                        preference.gson.fromJson(json!!, object : TypeToken<ArrayList<OfflineFileSize>>() {}.type)
                    value
                }
            }
        }

    val retryCount: Int
        get() {
            val preference = intSettingFour
            val default: Any? = preference.default
            return when {
                default is Long -> preference.prefs.getLong(preference.key, default) as Int
                default is String -> preference.prefs.getString(preference.key, default) as Int
                default is Int -> preference.prefs.getInt(preference.key, default)
                default is Boolean -> preference.prefs.getBoolean(preference.key, default) as Int
                default is Float -> (preference.prefs.getFloat(preference.key, default) as Int)
                !preference.prefs.contains(preference.key) -> default as Int
                else -> {
                    val json = preference.prefs.getString(preference.key, preference.gson.toJson(default))
                    val value: Int = preference.gson.fromJson(json!!, object : TypeToken<Int>() {}.type)
                    value
                }
            }
        }
}
