package com.zalnonix.palmtranslator

import com.zalnonix.album.camerax.CameraLightMode
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.so.bean.SoDownloadResp
import com.zalnonix.palmtranslator.utils.Preference

object AppPreferences {
    val booleanPreference = Preference("key_disable_slide", false)
    val falseFlagSeven = Preference("key_chinese_only_toast", false)
    val falseFlagFour = Preference("key_hide_case_when_upload", false)
    val boolBackupPref = Preference("key_offline_force_synchronization_fid(1)", false)
    val toggleFlagPref = Preference("key_stat_toggle_wavy_conve", false)
    val enabledFlagPref = Preference("key_enabled_flag", false)
    val soDownloadPref = Preference("key_fast_share", false)
    val vipPackageSetting = Preference("key_enable_switch_share", false)
    val autoSavePref = Preference("key_auto_save_pref", false)
    val autoDetectPref =
        Preference("key_camera_state", CameraLightMode.AUTO)
    val cameraLightMode =
        Preference("key_camera_state", CameraLightMode.AUTO)
    val gsonPref = Preference("key_coins_map_config", "")
    val appLanguage = Preference("key_app_language", "")
    val payWayPref =
        Preference("key_default_rc_pay_way", RCPayWay.CREDITCARD)
    val soDownloadInfo = Preference("app_upload_logo", "")

    // Typed values read from SharedPreferences through the delegates above;
    // non-primitive values are stored as JSON.
    val defaultPayWay: RCPayWay by payWayPref

    val enabledFlag: Boolean by enabledFlagPref

    val lightMode: CameraLightMode by cameraLightMode

    val autoSave: Boolean by autoSavePref

    val soDownloadResp: SoDownloadResp by soDownloadInfo
}
