package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.utils.Preference

class AppPreferences {

    companion object {
        lateinit var settingKeys: Array<SettingKey>

        lateinit var booleanPreference: Preference
        lateinit var enabledFlagPref: Preference
        lateinit var clipboardPref: Preference
        lateinit var stringSetting: Preference
        lateinit var doublePref: Preference
        lateinit var autoSavePref: Preference
        lateinit var booleanPreference2: Preference
        lateinit var darkThemePref: Preference
        lateinit var falseFlagFourteen: Preference
        lateinit var falseFlagSixteen: Preference
    }

    fun readNightMode(): Boolean {
        val preference = falseFlagSixteen
        val settingKey = settingKeys[76]
        val defaultValue = preference.defaultValue

        return if (defaultValue is Long) {
            getLongPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Boolean
        } else if (defaultValue is String) {
            (preference.getPrefs().getString(preference.key, (preference.defaultValue as String)) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Boolean
        } else if (defaultValue is Int) {
            getIntPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Boolean
        } else if (defaultValue is Boolean) {
            getBooleanPref(preference.defaultValue as Boolean, preference.getPrefs(), preference.key)
        } else if (defaultValue is Float) {
            getFloatPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Boolean
        } else if (!preference.getPrefs().contains(preference.key)) {
            (preference.defaultValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Boolean
        } else {
            // Other types are stored as JSON
            return preference.getGson().fromJson<Any>(
                preference.getPrefs().getString(
                    preference.key,
                    preference.getGson().toJson(preference.defaultValue)
                )!!,
                TypeTokenBoolean5().getType()) as Boolean
        }
    }

    fun readSpeechRate(): Float {
        val preference = doublePref
        val settingKey = settingKeys[41]
        val defaultValue = preference.defaultValue

        return if (defaultValue is Long) {
            getLongPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Float
        } else if (defaultValue is String) {
            (preference.getPrefs().getString(preference.key, (preference.defaultValue as String)) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Float
        } else if (defaultValue is Int) {
            getIntPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Float
        } else if (defaultValue is Boolean) {
            getBooleanPref(preference.defaultValue as Boolean, preference.getPrefs(), preference.key) as Float
        } else if (defaultValue is Float) {
            return getFloatPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            )
        } else if (!preference.getPrefs().contains(preference.key)) {
            (preference.defaultValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Float
        } else {
            return preference.getGson().fromJson<Any>(
                preference.getPrefs().getString(
                    preference.key,
                    preference.getGson().toJson(preference.defaultValue)
                )!!,
                TypeTokenFloat2().getType()) as Float
        }
    }

    fun readOfflineMode(): Boolean {
        val preference = falseFlagFourteen
        val settingKey = settingKeys[71]
        val defaultValue = preference.defaultValue

        return if (defaultValue is Long) {
            getLongPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Boolean
        } else if (defaultValue is String) {
            (preference.getPrefs().getString(preference.key, (preference.defaultValue as String)) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Boolean
        } else if (defaultValue is Int) {
            getIntPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Boolean
        } else if (defaultValue is Boolean) {
            getBooleanPref(preference.defaultValue as Boolean, preference.getPrefs(), preference.key)
        } else if (defaultValue is Float) {
            getFloatPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Boolean
        } else if (!preference.getPrefs().contains(preference.key)) {
            (preference.defaultValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Boolean
        } else {
            return preference.getGson().fromJson<Any>(
                preference.getPrefs().getString(
                    preference.key,
                    preference.getGson().toJson(preference.defaultValue)
                )!!,
                TypeTokenBoolean13().getType()) as Boolean
        }
    }

    fun readAutoSave(): Boolean {
        val preference = autoSavePref
        val settingKey = settingKeys[46]
        val defaultValue = preference.defaultValue

        return if (defaultValue is Long) {
            getLongPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Boolean
        } else if (defaultValue is String) {
            (preference.getPrefs().getString(preference.key, (preference.defaultValue as String)) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Boolean
        } else if (defaultValue is Int) {
            getIntPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Boolean
        } else if (defaultValue is Boolean) {
            getBooleanPref(preference.defaultValue as Boolean, preference.getPrefs(), preference.key)
        } else if (defaultValue is Float) {
            getFloatPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Boolean
        } else if (!preference.getPrefs().contains(preference.key)) {
            (preference.defaultValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Boolean
        } else {
            return preference.getGson().fromJson<Any>(
                preference.getPrefs().getString(
                    preference.key,
                    preference.getGson().toJson(preference.defaultValue)
                )!!,
                TypeTokenBoolean6().getType()) as Boolean
        }
    }

    fun readFontSize(): Int {
        val preference = booleanPreference2
        val settingKey = settingKeys[48]
        val defaultValue = preference.defaultValue

        return if (defaultValue is Long) {
            getLongPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Int
        } else if (defaultValue is String) {
            (preference.getPrefs().getString(preference.key, (preference.defaultValue as String)) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Int
        } else if (defaultValue is Int) {
            getIntPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            )
        } else if (defaultValue is Boolean) {
            getBooleanPref(preference.defaultValue as Boolean, preference.getPrefs(), preference.key) as Int
        } else if (defaultValue is Float) {
            getFloatPref(
                preference.defaultValue as Number,
                preference.getPrefs(),
                preference.key
            ) as Int
        } else if (!preference.getPrefs().contains(preference.key)) {
            (preference.defaultValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Int
        } else {
            return preference.getGson().fromJson<Any>(
                preference.getPrefs().getString(
                    preference.key,
                    preference.getGson().toJson(preference.defaultValue)
                )!!,
                TypeTokenInteger4().getType()) as Int
        }
    }
}
