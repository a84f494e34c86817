/*
 * Keeps the app's settings in one singleton. Each setting is a property delegated to a Preference
 * built from a key and a default value, and the default's type sets the property's type. Many
 * later members are aliases: they either delegate through a property reference such as ::name to
 * an earlier setting, or share one held Preference instance. Initializers run in declaration order
 * the first time the object is touched. So the uid-scoped keys take user.uid at that moment, and
 * the default for tabTitles needs AppContextHolder.application to be set by then.
 */
package com.zalnonix.palmtranslator

import com.hd.trans.files.sort.ISort
import com.zalnonix.album.camerax.CameraLightMode
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.BasicUserInfo
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCLoginType
import com.zalnonix.palmtranslator.model.bean.OfflineFileSize
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.model.bean.RCTranLangType
import com.zalnonix.palmtranslator.model.bean.RCUser
import com.zalnonix.palmtranslator.model.bean.RCWaterMarkColor
import com.zalnonix.palmtranslator.so.bean.SoDownloadResp
import com.zalnonix.palmtranslator.so.bean.SoFile
import com.zalnonix.palmtranslator.ui.dialog.WaterStyle
import com.zalnonix.palmtranslator.ui.vm.TextSizeType
import com.zalnonix.palmtranslator.utils.Preference

import java.util.ArrayList

/**
 * As an object, every property here is initialised once, on first access, in the order written. A
 * property whose initializer reads another property must come after it, as the uid-scoped keys
 * further down come after user.
 */
object AppPreferences {
    /**
     * The key is computed by StringDecoder.decode during initialisation. The second argument is
     * the default, and its type (String here) is the type of the property.
     */
    var stringSettingOne by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
    )
    var trueFlagOne by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var trueFlagTwo by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var trueFlagThree by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var intSettingOne by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
    )
    var stringSettingTwo by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
    )
    var trueFlagFour by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    /**
     * hasAgreedPrivacy further down is an alias of this flag: reading or writing either one goes
     * to the same value, which defaults to false.
     */
    var falseFlagOne by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    /**
     * The default TextSizeType.Normal makes this property's type TextSizeType, so only
     * TextSizeType values can be assigned. The other typed defaults, such as langType, loginType
     * and cameraLightMode, work the same way.
     */
    var textSizeType by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), TextSizeType.Normal
    )
    var stringSettingThree by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    var stringSettingFour by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * sessionTime further down reads and writes this setting, and getLastSyncTime2 returns it, so
     * all three see one value.
     */
    var longSettingOne by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L
    )
    /**
     * isAdsDisabled further down returns this flag as it is, so its default of true is what that
     * reader gives before anything is assigned.
     */
    var trueFlagFive by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var falseFlagTwo by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var trueFlagSix by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var falseFlagThree by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var falseFlagFour by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var trueFlagSeven by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var trueFlagEight by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    /**
     * emptyList<String>() types this property as List<String>. listSettingTwo and the later
     * ArrayList<String> defaults are typed ArrayList<String>, so those accept only an ArrayList.
     */
    var listSettingOne by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), emptyList<String>()
    )
    var falseFlagFive by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var falseFlagSix by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    /**
     * The property is typed RCUser from the default RCUser(). currentUser and rcUser go through
     * this same property, and the uid-scoped keys further down read user.uid once during
     * initialisation.
     */
    var user by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCUser()
    )
    var longSettingTwo by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L
    )
    var langType by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCLangType.ENG_
    )
    var tranLangType by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCTranLangType.ZH
    )
    var falseFlagSeven by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var trueFlagNine by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var trueFlagTen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var trueFlagEleven by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var falseFlagEight by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var trueFlagTwelve by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var trueFlagThirteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var stringSettingFive by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    var loginType by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCLoginType.NONE
    )
    var cameraLightMode by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), CameraLightMode.AUTO
    )
    var stringSettingSix by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
    )
    var stringSettingSeven by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
    )
    var stringSettingEight by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
    )
    var trueFlagFourteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var trueFlagFifteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    /**
     * A Float with default 0.3f that readSpeechRate returns unchanged. floatSettingTwo just below
     * defaults to 12.0f instead.
     */
    var floatSettingOne by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.3f
    )
    var floatSettingTwo by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 12.0f
    )
    var stringSettingNine by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    var waterMarkColor by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCWaterMarkColor.BLACK
    )
    var trueFlagSixteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    /**
     * readAutoSave returns this flag, whose default is true.
     */
    var trueFlagSeventeen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var falseFlagNine by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    /**
     * readFontSize returns this Int, whose default is 0.
     */
    var intSettingTwo by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
    )
    var trueFlagEighteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var trueFlagNineteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var longSettingThree by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L
    )
    var longSettingFour by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L
    )
    var longSettingFive by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L
    )
    var longSettingSix by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L
    )
    var falseFlagTen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var falseFlagEleven by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var vipPackage by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), VipPackage()
    )
    var longSettingSeven by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L
    )
    var listSettingTwo by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList<String>()
    )
    var basicUserInfo by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), BasicUserInfo()
    )
    var stringSettingTen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
    )
    var stringSettingEleven by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
    )
    /**
     * This default is computed by TabTitleProvider.getTabTitles(AppContextHolder.application)
     * while the object initialises. AppContextHolder.application must therefore already be set
     * when any member of AppPreferences is first touched.
     */
    var tabTitles by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        TabTitleProvider.getTabTitles(AppContextHolder.application)
    )
    var stringSettingTwelve by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    var stringSettingThirteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
    )
    /**
     * The default is ISort.SortMethod.createTimeNew2Old, and the property's type is that of the
     * default.
     */
    var sortMethod by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ISort.SortMethod.createTimeNew2Old
    )
    /** The files page shows its records as a list (else a grid). */
    var isListLayout by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var trueFlagTwenty by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
    )
    var falseFlagTwelve by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var falseFlagThirteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var stringSettingFourteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * readOfflineMode returns this flag, whose default is false.
     */
    var falseFlagFourteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    /**
     * payWayPref near the end is a separate delegate whose default is RCPayWay.CREDITCARD, while
     * this one defaults to RCPayWay.WECHAT.
     */
    var payWay by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCPayWay.WECHAT
    )
    var intSettingThree by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
    )
    /**
     * retryCount further down is a read-only view of this Int, whose default is 0.
     */
    var intSettingFour by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
    )
    var falseFlagFifteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    /**
     * readNightMode returns this flag, whose default is false.
     */
    var falseFlagSixteen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var falseFlagSeventeen by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
    )
    var intSettingFive by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
    )
    var listSettingThree by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList<String>()
    )
    var listSettingFour by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList<String>()
    )
    var waterStyle by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), WaterStyle.ClassicWater
    )
    var intPairOne by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), IntPair()
    )
    var intPairTwo by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), IntPair()
    )
    var listSettingFive by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList<String>()
    )
    var listSettingSix by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList<String>()
    )
    /**
     * The default is a SoDownloadResp holding an empty string and an empty ArrayList<SoFile>.
     */
    var soDownloadResp by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), SoDownloadResp("", ArrayList<SoFile>())
    )

    // Keys below are scoped to the current user's uid.
    val userLongPreferenceOne: Preference<Long> = Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user.uid, 0L
    )
    /**
     * As with the one above, the key is the decoded prefix plus user.uid, evaluated once when the
     * object initialises. A later change of user does not change which key this val uses.
     */
    val userLongPreferenceTwo: Preference<Long> = Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user.uid, 0L
    )
    val userLongPreferenceThree: Preference<Long> = Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user.uid, 0L
    )
    val userVipPackagePreference: Preference<VipPackage> = Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user.uid, VipPackage()
    )

    /**
     * These delegate to the held Preference vals above rather than to new Preference(...) calls.
     * The key fixed during initialisation is therefore the one read and written through these
     * properties.
     */
    var userLongSettingOne by userLongPreferenceOne
    var userLongSettingTwo by userLongPreferenceTwo
    var userLongSettingThree by userLongPreferenceThree
    /**
     * userVipPackage goes through the uid-suffixed key, and vipPackage2 further down is a
     * read-only view of it.
     */
    var userVipPackage by userVipPackagePreference

    // Members merged from the slices: each reads or writes the setting its getter named.
    var hasAgreedPrivacy: Boolean by ::falseFlagFour

    /** The signed-in user (a blank user when no one is signed in). */
    val currentUser: RCUser
        get() = user
    /**
     * This is a property-reference delegate: getting or setting rcUser gets or sets user. user,
     * rcUser and currentUser all end on one setting.
     */
    var rcUser: RCUser by ::user

    // Readers of single settings (each named by its place among the settings above)
    fun readNightMode(): Boolean = falseFlagSixteen

    /**
     * Like readNightMode, each reader returns the property's value at call time with no caching,
     * so a write through the underlying property shows on the next call.
     */
    fun readSpeechRate(): Float = floatSettingOne

    fun readOfflineMode(): Boolean = falseFlagFourteen

    fun readAutoSave(): Boolean = trueFlagSeventeen

    fun readFontSize(): Int = intSettingTwo

    /** Difference between the server's clock and this device's, added to the local time. */
    var longSetting by Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L
    )

    /**
     * Held as a val so that more than one property can delegate to the same Preference instance.
     */
    val loginToken: Preference<String> = Preference(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
    )
    /**
     * Assigning userToken writes through loginToken, the same instance that any other property
     * delegating to loginToken reads.
     */
    var userToken: String by loginToken
    val voiceName: String by loginToken

    // Members of the other slices, each on the setting it reads: a setting of the list above where
    // the slice's delegate is that setting, else a delegate of its own.
    private fun key() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * A val delegating to ::textSizeType gives a read-only view. To change the value, assign
     * textSizeType itself.
     */
    val textSize: TextSizeType by ::textSizeType
    val retryCount: Int by ::intSettingFour
    /**
     * A var alias passes writes through, so setting lastNoticeTime changes longSettingSeven.
     */
    var lastNoticeTime: Long by ::longSettingSeven
    /**
     * Reads userVipPackage, which in turn uses the uid-scoped Preference held in
     * userVipPackagePreference.
     */
    val vipPackage2: VipPackage by ::userVipPackage
    val lightMode: CameraLightMode by ::cameraLightMode
    /**
     * Returns longSettingOne, the same value that sessionTime further down reads and writes.
     */
    fun getLastSyncTime2(): Long = longSettingOne

    /**
     * key() is called anew for each Preference from here on, once per property during
     * initialisation. searchHistory and favoriteList both delegate to this one instance, so a
     * value assigned to favoriteList is what searchHistory then returns.
     */
    val emptyListSetting = Preference(key(), emptyList<String>())
    val searchHistory: List<String> by emptyListSetting
    var favoriteList: List<String> by emptyListSetting
    /**
     * Typed ArrayList<OfflineFileSize> by its default.
     */
    var offlineFileSizes by Preference(key(), ArrayList<OfflineFileSize>())
    var historyList by Preference(key(), ArrayList<String>())
    var appLanguage by Preference(key(), "")
    var aiToolsEnabled by Preference(key(), true)
    var aiGuideAnim by Preference(key(), true)
    var lastUpdateTime by Preference(key(), 0L)
    /**
     * A String setting with an empty default, not a Boolean.
     */
    var hasShownGuide by Preference(key(), "")
    var hasSeenFeatureTip by Preference(key(), false)
    var showMultiOcrTip by Preference(key(), true)
    // OCR result screen: first correction tip, edit tip, text edited since the tip
    var firstCorrection by Preference("ocrFirstCorrection", true)
    /**
     * These settings use literal string keys instead of key().
     */
    var showEditTip by Preference("ocrShowEditTip", true)
    var textEdited by Preference("ocrTextEdited", false)
    var hasSeenWelcome by Preference(key(), false)
    var pushToken by Preference(key(), "")
    var autoPlayEnabled by Preference(key(), false)
    var recentQuery by Preference(key(), "")
    /**
     * Returns recentQuery as it is.
     */
    fun getLastUsedEngine(): String = recentQuery
    var secondaryString by Preference("secondaryString", "")
    var simulShowTranslation by Preference("simulShowTranslation", true)
    var simulSaveRecording by Preference("simulSaveRecording", false)
    /**
     * An alias of longSettingOne, the same value that getLastSyncTime2 above returns.
     */
    var sessionTime: Long by ::longSettingOne
    /** The float-window tip shows while this is set; its "don't show again" box clears it (DarkModeToggleListener). */
    fun isAdsDisabled(): Boolean = trueFlagFive
    var promoEnabled by Preference("promoEnabled", false)
    /**
     * Reads promoEnabled on each call.
     */
    fun isPromoEnabled(): Boolean = promoEnabled
    var lastCheckTime by Preference(key(), 0L)
    var historyListFlag by Preference(key(), false)
    /**
     * Returns historyListFlag, a Boolean whose default is false.
     */
    fun isDarkMode(): Boolean = historyListFlag
    var isFirstLaunch by Preference(key(), false)
    /**
     * Declared as val, these two offer no setter, so code here can only read them.
     */
    val isBooleanSetting by Preference(key(), false)
    val intSetting by Preference(key(), 0)
    var handwritingAutoAddSpace by Preference(key(), false)
    fun isHandwritingAutoAddSpaceEnabled(): Boolean = handwritingAutoAddSpace
    // The daily free time (MainActivity): the day it counts, what is left, and when the app last came to
    // the front and went to the back.
    var timerDate by Preference(key(), 0L)
    /**
     * Like timerDate, these are Long settings with a default of 0L. This object only holds them
     * and does no arithmetic on them.
     */
    var remainingFreeTime by Preference(key(), 0L)
    var resumeTime by Preference(key(), 0L)
    var stopTime by Preference(key(), 0L)
    var devMode by Preference(key(), false)
    /** When the PC-bundle cashier's 24-hour offer was first shown. */
    var offerStartTime by Preference(key(), 0L)
    /**
     * Returns devMode, whose default is false.
     */
    fun isDevModeEnabled(): Boolean = devMode
    // Whether camera word recognition is free of the use limit (the crop pages' check; nothing sets it yet).
    var cameraWordsFree by Preference("cameraWordsFree", false)
    fun isCameraWordsFree(): Boolean = cameraWordsFree
    // Whether the word-check page still shows its drag tip (once).
    var isShowTip by Preference("checkTextShowTip", true)
    // The camera page's settings (CameraSettingDialog): self-timer level (x 3 s), picture direction
    // (0 by the sensor, 1 landscape, 2 portrait), grid lines, and the dialog's third switch.
    var delayOption by Preference("cameraDelayOption", 0)
    /**
     * Returns the stored level, not seconds. For example, a delayOption of 2 means 2 x 3 = 6 s,
     * but delayLevel() returns 2.
     */
    fun delayLevel(): Int = delayOption
    var directOption by Preference("cameraDirectOption", 0)
    /**
     * Returns directOption as stored. Nothing here checks that it is 0, 1 or 2.
     */
    fun rotationMode(): Int = directOption
    var grid by Preference("cameraGrid", false)
    var thirdSwitch by Preference("cameraThirdSwitch", false)
    // The camera page: its first-use tips, and the picture size chosen for each lens among the sizes the
    // camera offers (nothing fills those lists yet).
    var guideSwitch by Preference("cameraGuideSwitch", true)
    var undoGuideShown by Preference("cameraUndoGuideShown", false)
    var nextGuideShown by Preference("cameraNextGuideShown", false)
    var backResolution by Preference("cameraBackResolution", CameraSize(0, 0))
    var frontResolution by Preference("cameraFrontResolution", CameraSize(0, 0))
    /**
     * These are plain fields, not Preference delegates. They start as empty lists each time the
     * object is created and are held only in memory.
     */
    var backCameraSize: List<CameraSize> = emptyList()
    var frontCameraSize: List<CameraSize> = emptyList()
    // The watermark's text, opacity (0-1) and text size, set in WaterMarkSettingDialog beside waterMarkColor.
    var waterMarkText by Preference("waterMarkText", "")
    /**
     * The defaults are 0.5f and 16f. Nothing here keeps waterMarkAlpha within 0-1, so any code
     * that assigns it must stay in that range.
     */
    var waterMarkAlpha by Preference("waterMarkAlpha", 0.5f)
    var waterMarkSize by Preference("waterMarkSize", 16f)
    // The main page's order offer countdown (MainFragment, OrderCountDownTimer): what is left, when it last
    // ticked, and when the dual-VIP upgrade entry was first shown.
    var countDownRemaining by Preference(key(), 0L)
    /**
     * getLastSyncTime2 above reads longSettingOne, not this property.
     */
    var lastSyncTime by Preference(key(), 0L)
    var upgradeShownAt by Preference(key(), 0L)
    /** The names of the tools the user put on the home page (ToolsManagerFragment), read back at start. */
    var toolMenuNames: List<String> by Preference(key(), emptyList<String>())

    /**
     * From here on, Preference objects are held in vals with literal keys, and vars delegate to
     * them. booleanPreference backs soundEnabled.
     */
    val booleanPreference = Preference("key_disable_slide", false)
    var soundEnabled: Boolean by booleanPreference
    val boolBackupPref = Preference("key_offline_force_synchronization_fid(1)", false)
    val toggleFlagPref = Preference("key_stat_toggle_wavy_conve", false)
    var toggleFlag: Boolean by toggleFlagPref
    val enabledFlagPref = Preference("key_enabled_flag", false)
    var enabledFlag: Boolean by enabledFlagPref
    val soDownloadPref = Preference("key_fast_share", false)
    var soDownloadKey: Boolean by soDownloadPref
    val autoSavePref = Preference("key_auto_save_pref", false)
    val autoSave: Boolean by autoSavePref
    val autoDetectPref = Preference("key_camera_state", CameraLightMode.AUTO)
    val gsonPref = Preference("key_coins_map_config", "")
    val payWayPref = Preference("key_default_rc_pay_way", RCPayWay.CREDITCARD)
    /**
     * defaultPayWay reads and writes through payWayPref, whose default is RCPayWay.CREDITCARD.
     */
    var defaultPayWay: RCPayWay by payWayPref

    /**
     * A Long setting with default 1L, not a Boolean.
     */
    var darkModePref: Long by Preference("darkModePref", 1L)
    var booleanSetting: Boolean by Preference("booleanSetting", false)
    /**
     * An alias: notificationsEnabled reads and writes booleanSetting, so both always hold the same
     * value.
     */
    var notificationsEnabled: Boolean by ::booleanSetting
    var stringSetting: String by Preference("stringSetting", "")
}
