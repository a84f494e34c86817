/*
 * Runs the launch screen: after privacy consent, initMain starts an asynchronous domain test and
 * schedules initTask on the main handler. initTask is posted again by the domain-test callback,
 * and also by an eight-second fallback. Each run stores a download response, loads native code,
 * schedules DelayedLaunchTask and starts the library download. Only the first run, guarded by
 * needsStart, sets up the SDKs. That setup covers the sensors tracker, phone auth and app init,
 * then the one-time launch_app conversion event, the sticky broadcast receiver and the AppLog
 * observers, and ends by starting AppLog with the config built along the way.
 */
package com.zalnonix.palmtranslator.ui.activity

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import com.bytedance.ad.common.uaid.identity.UAIDDelegate
import com.bytedance.ads.convert.broadcast.common.EncryptionTools
import com.bytedance.applog.convert.IPIDProvider
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.DomainManager
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.UrlManager
import com.solnero.sensors.bean.HdContextProperties
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.zalnonix.album.AlbumHelper
import com.zalnonix.palmtranslator.AppLogGuard
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.ObserverTimerTask
import com.zalnonix.palmtranslator.AppLogObserver
import com.zalnonix.palmtranslator.LaunchEventRequest
import com.zalnonix.palmtranslator.ClickIdConverter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.AppInitConfig
import com.zalnonix.palmtranslator.AppConstants
import com.zalnonix.palmtranslator.AndroidIdHelper
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.DelayedLaunchTask
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.NativeLibLoader
import com.zalnonix.palmtranslator.AppLogStateObserver
import com.zalnonix.palmtranslator.AppUniqueId
import com.zalnonix.palmtranslator.SessionStartCallback
import com.zalnonix.palmtranslator.PrivacyDialog
import com.zalnonix.palmtranslator.AppLogInitConfig
import com.zalnonix.palmtranslator.AuthTokenListener
import com.zalnonix.palmtranslator.AppLogSdk
import com.zalnonix.palmtranslator.TrackerInitializer
import com.zalnonix.palmtranslator.EventReporterGate
import com.zalnonix.palmtranslator.BDConvertConfig
import com.zalnonix.palmtranslator.so.SoDownloadManager
import com.zalnonix.palmtranslator.so.bean.SoDownloadResp
import com.zalnonix.palmtranslator.so.bean.SoFile
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.ChannelHolder
import com.zalnonix.palmtranslator.ui.viewmodel.LoginViewModel
import com.zalnonix.palmtranslator.DomainTestCallback
import com.zalnonix.palmtranslator.utils.InitUtilBlock
import com.zalnonix.palmtranslator.utils.TrackerInitAction
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.ArrayList
import java.util.Timer

@AndroidEntryPoint
open class LaunchPageActivity : Hilt_LaunchPageActivity() {

    /**
     * Cleared on the first run of initTask, so the SDK setup happens once per activity even when
     * initTask runs twice. That happens when the eight-second fallback fires and the domain-test
     * callback posts it again later.
     */
    private var needsStart = true

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Runs on the main thread, because both initMain paths post it through mainHandler.
     */
    private val initTask = Runnable {
        val soDownloadResp = SoDownloadResp("", ArrayList<SoFile>()).resultNoNull()
        AppPreferences.soDownloadResp = soDownloadResp
        NativeLibLoader.tryLoad(this@LaunchPageActivity)
        // Sits before the needsStart check, so a second run of initTask schedules another
        // DelayedLaunchTask one second later.
        Handler(Looper.getMainLooper()).postDelayed(DelayedLaunchTask(this@LaunchPageActivity), 1000L)
        SoDownloadManager.instance.startDownload(soDownloadResp)
        if (!needsStart) return@Runnable
        needsStart = false
        val sdkContext = this@LaunchPageActivity
        // Sits outside the try below, so a failure loading this library ends initTask before any
        // SDK setup.
        System.loadLibrary(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Any Exception from tracker creation, analysis mode, launch tracking or the certificate
        // step is printed, and the rest of initTask still runs.
        try {
            val builder = UrlManager.builder()
            SensorsTrackerFactory.createInstance(
                sdkContext,
                false,
                builder
                    .withServiceUrl(AppConstants.serviceUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withOcpcUrl(AppConstants.ocpcUrl)
                    .build()
            )
            // getSensorsTracker returns the tracker created just above, so createInstance has to
            // come first.
            SensorsTrackerFactory.getSensorsTracker()
                .isOpenAdsAnalysMode(true)
            SensorsTrackerFactory.getSensorsTracker().trackLaunch(ViewUtils.launchSource, HdContextProperties())

            TrackerInitializer.executeDownloadAndReadCert(TrackerInitAction(sdkContext))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AlbumHelper.eventCallback = InitUtilBlock
        val auth = PhoneNumberAuthHelper.getInstance(
            sdkContext.applicationContext,
            AuthTokenListener(),
        )
        auth.setAuthSDKInfo(AppInitConfig.authSdkInfo)
        SensorsReporter.trackTaskSuccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Exactly one of the two init paths runs, chosen by AppInitConfig.useTransInit.
        if (!AppInitConfig.useTransInit) {
            AppInitConfig.initWith(sdkContext).build()
        } else {
            TransInit.Builder(sdkContext).build()
        }

        val appId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // When the flag lookup returns null, a second decoded value is used as the channel.
        val channel = FeatureFlags.instance.getFlag(sdkContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val config = AppLogInitConfig(appId, channel)
        // These settings only take effect when config reaches appLog.start at the end of initTask,
        // so they must be set before that call.
        config.encryptor = ChannelHolder.provider
        config.encryptEnabled = false
        config.enableDebug = false
        config.logEnabled = false
        val appLog = AppLogSdk.instance
        appLog.enableLogging(true)
        config.enableAutoTrack = true

        val convert = BDConvertConfig.state
        Log.d("BDConvert", "BDConvert init")
        // Sent later as sdk_init_time in the launch event body.
        BDConvertConfig.initTime = System.currentTimeMillis()
        val applicationContext = sdkContext.applicationContext
        convert.context = applicationContext
        // The launch event is posted at most once per process
        synchronized(EventReporterGate::class.java) {
            Log.d("Convert:EventReporterV3", "try post event")
            // enabled is set before the event is built, so a failure while building is not retried
            // by a later call. A null application context leaves enabled false, so a later call
            // can still post.
            if (!EventReporterGate.enabled) {
                if (applicationContext == null) {
                    Log.d("Convert:EventReporterV3", "context is null")
                } else {
                    EventReporterGate.enabled = true
                    try {
                        val packageName = applicationContext.packageName
                        val clientAnpi = IPIDProvider.getClientAnpi()
                        val clickIdInfo = ViewUtils.getClickIdInfo(applicationContext)
                        val clickId = clickIdInfo.clickId
                        val clickIdSource = clickIdInfo.getClickIdSource()
                        val clickIdNature = clickIdInfo.clickIdNature
                        val appChannel = clickIdInfo.channel
                        val openUdid = AndroidIdHelper.getOpenUdid(applicationContext)
                        val uniqueId = AppUniqueId.getUniqueId(applicationContext, null)
                        val header = JSONObject()
                        header.put("app_package", packageName)
                        try {
                            val packageInfo = applicationContext.packageManager
                                .getPackageInfo(applicationContext.packageName, 0)
                            header.put("app_version", packageInfo.versionName)
                            header.put("app_install_time", packageInfo.firstInstallTime.toString())
                        } catch (e: PackageManager.NameNotFoundException) {
                            // version and install time are left out when the package info is missing
                        }
                        header.put("click_id", clickId)
                        header.put("click_id_source", clickIdSource)
                        header.put("click_id_nature", clickIdNature)
                        header.put("app_channel", appChannel)
                        header.put("client_tun", clientAnpi)
                        header.put("sdk_version", "1.3.2.0")
                        header.put("model", Build.MODEL)
                        header.put("device_brand", Build.BRAND)
                        header.put("open_udid", openUdid)
                        header.put("ipv6", IPIDProvider.getAllIPV6Address())
                        header.put("app_unique_id_source", uniqueId.first)
                        header.put("app_unique_id", uniqueId.second)
                        header.put(
                            "memory",
                            EncryptionTools.getMemoryInfo(applicationContext).totalMem.toString(),
                        )
                        header.put("disk", EncryptionTools.getDiskTotalBytes().toString())
                        header.put("boot_time_sec", EncryptionTools.getBootTimeMs().toString())
                        // The SDK level as a decimal string, for example "33" on API 33.
                        header.put("os_version", "" + Build.VERSION.SDK_INT)
                        header.put("os_name", "android")
                        header.put("applog_sdk_version", AppLogSdk.getSdkVersion())
                        header.put("pkg_info", EncryptionTools.getZDataP(applicationContext))
                        val event = JSONObject()
                        event.put("header", header)
                        event.put("event_name", "launch_app")
                        event.put("event_version", "3")
                        event.put("local_time", System.currentTimeMillis().toString())
                        event.put("sdk_init_time", BDConvertConfig.initTime.toString())
                        // The request runs on a new thread, so initTask on the main thread does
                        // not wait for it.
                        Thread(LaunchEventRequest(event)).start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("Convert:EventReporterV3", "create request params failed" + e.message)
                    }
                }
            }
        }
        UAIDDelegate.getUAIDInfoAsync(convert.context, null)
        // The receiver is created only while the shared convert state has none. The inner lock and
        // the stickyReceiver check keep registration to one receiver per converter.
        if (convert.clickIdReceiver == null) {
            val converter = ClickIdConverter(sdkContext, convert.receiverHolder)
            convert.clickIdReceiver = converter
            synchronized(converter) {
                if (converter.stickyReceiver == null) {
                    try {
                        converter.stickyReceiver = converter.StickyBroadcastReceiver()
                        val filter = IntentFilter()
                        filter.addAction(EncryptionTools.encryptionAction(converter.appContext.packageName))
                        // The flags overload is used from API 33 on. 2 is
                        // Context.RECEIVER_EXPORTED.
                        if (Build.VERSION.SDK_INT >= 33) {
                            converter.appContext.registerReceiver(converter.stickyReceiver, filter, 2)
                        } else {
                            converter.appContext.registerReceiver(converter.stickyReceiver, filter)
                        }
                    } catch (e: Exception) {
                        Log.d("Convert:StickyBroadcast", "registerReceiver failed")
                    }
                }
            }
        }
        val launchSession = appLog.getLaunchSession()
        // The callback gets the convert state, the current launch session and the SDK instance.
        appLog.registerSessionCallback(SessionStartCallback(convert, launchSession, appLog))
        // The observer's own appLog is used when it has one, otherwise the shared instance. It is
        // added and removed at once, and then ObserverTimerTask gets it 200 ms later on a Timer
        // thread.
        AppLogStateObserver(convert.context, appLog).let { observer ->
            val observerAppLog = observer.appLog
            if (observerAppLog != null) {
                observerAppLog.addObserver(observer)
                observerAppLog.removeObserver(observer)
            } else {
                appLog.addObserver(observer)
                appLog.removeObserver(observer)
            }
            Log.d(
                "Convert:EventReporterV2",
                "set appLog observer",
            )
            ObserverTimerTask(observer).apply { Timer().schedule(this, 200L) }
        }
        AppLogObserver(
            convert.context,
            appLog,
            true,
        ).let { observer ->
            appLog.addObserver(observer)
            observer.appLog.removeObserver(observer)
            Log.d("Convert:EventReporter", "set appLog observer")
        }
        // The class lock plus the isInitialized flag mean the default AppLog is started at most
        // once per process. AppLogGuard.check must return false for start to run.
        synchronized(AppLogSdk::class.java) {
            if (!AppLogGuard.check(
                    AppLogSdk.isInitialized,
                    "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`",
                )
            ) {
                AppLogSdk.isInitialized = true
                // The second test is on a non-empty literal, so only an empty appName decides
                // whether the default name is applied.
                if (TextUtils.isEmpty(config.appName) &&
                    !TextUtils.isEmpty("applog_stats")
                ) {
                    config.appName = "applog_stats"
                }
                appLog.start(sdkContext, config)
            }
        }
    }

    /**
     * Hook for subclasses. ToHomeLambda calls it before navigating.
     */
    open fun onBeforeHome() {}

    /**
     * Hook for subclasses. ToHomeLambda passes its value as an int extra; the default 0 equals
     * DEFAULT_INDEX.
     */
    open fun getStartPage(): Int = 0

    /**
     * A user who already agreed goes straight to initMain. Otherwise the dialog stores consent and
     * calls initMain on accept, or finishes the activity on reject. AppFlags.initialized is set in
     * both cases, before the dialog is answered.
     */
    override fun showInitialFragment(savedInstanceState: Bundle?) {
        if (AppPreferences.hasAgreedPrivacy) {
            initMain()
        } else {
            PrivacyDialog().apply {
                onAccept = {
                    AppPreferences.hasAgreedPrivacy = true
                    this@LaunchPageActivity.initMain()
                }

                onReject = { this@LaunchPageActivity.finish() }
            }.run { show(this@LaunchPageActivity) }
        }
        AppFlags.initialized = true
    }

    fun initMain() {
        AppInitConfig.initWith(this@LaunchPageActivity)
        // Removing the pending initTask first means that if this runs before the eight-second
        // fallback, initTask runs once, right away.
        val onDomainTestDone: () -> Unit = {
            mainHandler.removeCallbacks(initTask)
            mainHandler.post(initTask)
        }
        var mDomainManager = DomainManager.INSTANCE
        mDomainManager.setDomainTargets(
            DomainManager.Domain.app_xunjiepdf_com,
            DomainManager.Domain.api_shoujihuifu_com,
            DomainManager.Domain.tj_huduntech_com,
            DomainManager.Domain.kuaishouapi_yiyongcad_com,
            DomainManager.Domain.xiaomaai_zalnonix_com,
        )
        mDomainManager.setHttps(true)
        // The product id is passed as the string "489".
        mDomainManager.setProductId(489.toString())
        val mStartTime = System.currentTimeMillis()
        mDomainManager.startDomainTestAsyn(DomainTestCallback(mStartTime, null, onDomainTestDone))
        // The fallback runs initTask after 8000 ms if the domain-test callback has not removed it
        // by then.
        mainHandler.postDelayed(initTask, 8000L)
    }

    companion object {
        /**
         * JvmField exposes this to Java as a static field instead of through the companion object.
         */
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
