/*
 * Exposes a fixed set of Preference handles as read-only properties of one shared object, so every
 * caller reaches a setting through AppSettings instead of building its own handle. Kotlin creates
 * the object on first access, and each property is resolved there. Four handles carry a concrete
 * value type. All the rest use a star projection, so their value type must be known from
 * elsewhere.
 */
package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.utils.Preference

// Holds the app's stored settings.
object AppSettings {
    /**
     * Each property is a val, so the handle it names stays the same for the life of the object.
     * The star projection hides the value's type, so any Preference member that takes that type
     * cannot be called through these declarations without a cast.
     */
    val gsonPref: Preference<*>
    val booleanPreference: Preference<*>
    val autoDetectPref: Preference<*>
    val autoPlaySetting: Preference<*>
    val adsDisabledSetting: Preference<*>
    val intSettingPref: Preference<*>
    val cacheDirSetting: Preference<*>
    val fontScalePref: Preference<*>
    val deviceToken: Preference<*>
    val appLanguage: Preference<*>
    val lastSyncTimePref: Preference<*>
    val darkModePref: Preference<*>
    val falseFlagTwo: Preference<*>
    val autoPlayEnabled: Preference<*>
    val enabledFlagPref: Preference<*>
    val falseFlagFour: Preference<*>
    val boolSettingPref: Preference<*>
    val maxHistoryPref: Preference<*>
    val emptyListSetting: Preference<*>
    val falseFlagFive: Preference<*>
    val falseFlagSix: Preference<*>
    val rcUser: Preference<*>
    val downloadQueueSetting: Preference<*>
    val falseFlagSeven: Preference<*>
    val longSettingPref: Preference<*>
    val booleanSetting: Preference<*>
    val cachedStringList: Preference<*>
    val booleanPref: Preference<*>
    val soDownloadPref: Preference<*>
    val pairSettingThree: Preference<*>
    val clipboardPref: Preference<*>
    val cameraLightMode: Preference<*>
    val stringSetting: Preference<*>
    val lastSearchKeyword: Preference<*>
    val longPref: Preference<*>
    val doublePref: Preference<*>
    val floatPref: Preference<*>
    val extraPref: Preference<*>
    val booleanSettingB: Preference<*>
    val enabledPref: Preference<*>
    val autoSavePref: Preference<*>
    val toggleFlagPref: Preference<*>
    val darkThemePref: Preference<*>
    val booleanPreference2: Preference<*>
    val firstLaunchSetting: Preference<*>
    val longSettingFour: Preference<*>
    val lastSyncTime: Preference<*>
    val basicUserInfo: Preference<*>
    val falseFlagTen: Preference<*>
    val falseFlagEleven: Preference<*>
    val vipPackage: Preference<*>
    val lastNoticeTime: Preference<*>
    val historyList: Preference<*>
    val basicUserInfoSetting: Preference<*>
    val loginToken: Preference<*>
    val listSettingTwo: Preference<*>
    val keywordList: Preference<*>
    val hasShownGuide: Preference<*>
    val falseFlagTwelve: Preference<*>
    val falseFlagThirteen: Preference<*>
    val lastQuery: Preference<*>
    val falseFlagFourteen: Preference<*>
    val payWayPref: Preference<*>
    val hasSeenFeatureTip: Preference<*>
    val intPreference: Preference<*>
    val falseFlagFifteen: Preference<*>
    val falseFlagSixteen: Preference<*>
    val falseFlagSeventeen: Preference<*>
    val intSettingFour: Preference<*>
    val listSettingThree: Preference<*>
    val layoutSettingOne: Preference<*>
    val layoutSettingTwo: Preference<*>
    val listSettingFour: Preference<*>
    val listSettingFive: Preference<*>
    val soDownloadInfo: Preference<*>
    val additionalSetting: Preference<*>
    /**
     * These three, unlike the star-projected handles above, are typed as Long, so callers read and
     * pass Long values directly with no cast.
     */
    val userScopedLongOne: Preference<Long>
    val userScopedLongTwo: Preference<Long>
    val userScopedLongThree: Preference<Long>
    /**
     * Typed with VipPackage, the only import besides Preference, so values come back as VipPackage
     * without a cast.
     */
    val userScopedVipPackage: Preference<VipPackage>
    val lastCheckTime: Preference<*>
    val lastActiveTime: Preference<*>
    val boolBackupPref: Preference<*>
    /**
     * Last of the star-projected handles. A new setting added here should use the same val form,
     * and the typed form above only if callers need a concrete value type.
     */
    val vipPackageSetting: Preference<*>
}
