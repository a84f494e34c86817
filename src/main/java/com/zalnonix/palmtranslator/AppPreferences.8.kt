package com.zalnonix.palmtranslator

import com.zalnonix.album.camerax.CameraLightMode
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.BasicUserInfo
import com.zalnonix.palmtranslator.model.bean.RCLoginType
import com.zalnonix.palmtranslator.model.bean.RCUser
import com.zalnonix.palmtranslator.so.bean.SoDownloadResp
import com.zalnonix.palmtranslator.utils.Preference

object AppPreferences {

    // Preference delegates that back the properties below
    lateinit var gsonPref: Preference

    lateinit var booleanPreference: Preference

    lateinit var autoDetectPref: Preference

    lateinit var cacheDirSetting: Preference

    lateinit var deviceToken: Preference

    lateinit var appLanguagePref: Preference

    lateinit var autoPlayEnabledPref: Preference

    lateinit var falseFlagFour: Preference

    lateinit var boolSettingPref: Preference

    lateinit var emptyListSetting: Preference

    lateinit var booleanSetting: Preference

    lateinit var cachedStringList: Preference

    lateinit var booleanPref: Preference

    lateinit var clipboardPref: Preference

    lateinit var cameraLightModePref: Preference

    lateinit var lastSearchKeyword: Preference

    lateinit var firstLaunchSetting: Preference

    lateinit var longSettingFour: Preference

    lateinit var lastSyncTime: Preference

    lateinit var basicUserInfoPref: Preference

    lateinit var falseFlagTen: Preference

    lateinit var falseFlagEleven: Preference

    lateinit var vipPackagePref: Preference

    lateinit var lastNoticeTimePref: Preference

    lateinit var historyListPref: Preference

    lateinit var basicUserInfoSetting: Preference

    lateinit var listSettingTwo: Preference

    lateinit var keywordList: Preference

    lateinit var hasShownGuidePref: Preference

    lateinit var falseFlagTwelve: Preference

    lateinit var falseFlagThirteen: Preference

    lateinit var lastQuery: Preference

    lateinit var falseFlagFourteen: Preference

    lateinit var payWayPref: Preference

    lateinit var hasSeenFeatureTipPref: Preference

    lateinit var intPreference: Preference

    lateinit var falseFlagFifteen: Preference

    lateinit var falseFlagSixteen: Preference

    lateinit var falseFlagSeventeen: Preference

    lateinit var soDownloadInfo: Preference

    lateinit var lastCheckTimePref: Preference

    lateinit var lastActiveTime: Preference

    lateinit var boolBackupPref: Preference

    lateinit var vipPackageSetting: Preference

    val vipPackage2: VipPackage by vipPackagePref

    var historyList: ArrayList<String> by historyListPref

    var basicUserInfo: BasicUserInfo by basicUserInfoSetting

    var appLanguage: String by appLanguagePref

    var lastUpdateTime: Long by lastActiveTime

    var soDownloadResp: SoDownloadResp by soDownloadInfo

    var hasShownGuide: String by lastSearchKeyword

    var vipPackage: VipPackage by vipPackageSetting

    var hasSeenFeatureTip: Boolean by hasShownGuidePref

    var hasSeenWelcome: Boolean by boolSettingPref

    var lastNoticeTime: Long by lastSyncTime

    var pushToken: String by deviceToken

    var autoPlayEnabled: Boolean by autoPlayEnabledPref

    var recentQuery: String by lastQuery

    var lastCheckTime: Long by lastCheckTimePref

    var notificationsEnabled: Boolean by booleanSetting

    var historyListFlag: Boolean by booleanPref

    var isFirstLaunch: Boolean by cacheDirSetting

    var loginType: RCLoginType by clipboardPref

    var favoriteList: List<String> by emptyListSetting

    var cameraLightMode: CameraLightMode by cameraLightModePref

    var soundEnabled: Boolean by booleanPreference
}
