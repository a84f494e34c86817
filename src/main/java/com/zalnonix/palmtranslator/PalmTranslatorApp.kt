/*
 * Application class that, at start-up, sets up MMKV storage, shared view and screen-size helpers,
 * a one-time router setup, a background database initialization and the event bus. It also forces
 * the default font scale on every resources lookup. The status bar height comes from reflection
 * below API 30 and from a resource identifier from API 30 on, with an app dimension used on any
 * exception. A companion function builds the video cache proxy on its first call and stores it on
 * the application instance, so later calls reuse it. appContext is assigned in onCreate, so
 * reading it before then throws.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.utils.BetterToast
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.launch
import java.io.File
import java.util.Objects

@HiltAndroidApp
class PalmTranslatorApp : Hilt_PalmTranslatorApp() {
    /**
     * Holds the proxy once getVideoCache has built it; null before that.
     */
    @JvmField
    var videoCache: VideoCacheProxy? = null
    /**
     * Read inside the coroutine launched from onCreate; if it is unassigned, the access throws
     * there and that handler catches it.
     */
    lateinit var database: LocalRepository

    init {
        Handler()
    }

    /**
     * Any non-default font scale resets the whole configuration to defaults, so a system font size
     * of 1.3 is applied here as 1.0. This keeps text sizes independent of the user setting.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        if (resources.configuration.fontScale != 1f) {//非默认值
            val configuration = Configuration()
            configuration.setToDefaults() //设置默认
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first so the static appContext is usable by the rest of start-up and afterwards.
        appContext = applicationContext
        MMKV.initialize(applicationContext)

        val clazz = Router::class.java
        AppFlags.DEBUG = false
        ViewUtils.app = this
        val width = resources.displayMetrics.widthPixels
        val dm = resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        DensityUtils.screenWidth = screenWidth
        DensityUtils.screenHeight = screenHeight
        var height = 0
        // This identifier is used directly only from API 30 on.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        try {
            height = if (Build.VERSION.SDK_INT < 30) {
                // Reflection reads the internal R.dimen field, whose value is a resource id, and
                // then resolves that id to pixels.
                val clazz1 = Class.forName("com.android.internal.R\$dimen")
                val `object` = clazz1.newInstance()
                val heightSrt = clazz1.getField("status_bar_height")[`object`].toString()
                resources.getDimensionPixelSize(heightSrt.toInt())
            } else {
                resources.getDimensionPixelSize(resourceId)
            }
        } catch (ex: Exception) {
            // Any failure, such as a missing class, field or resource, falls back to the app's own
            // dimension so start-up continues.
            ex.printStackTrace()
            height = resources.getDimensionPixelSize(com.zalnonix.frame.R.dimen.q75)
        }
        DensityUtils.statusBarHeight = height
        val navigationBarHeight: Int =
            resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        // The preferences and editor are created only when absent, so an existing instance is
        // kept.
        if (ViewUtils.SpHelper == null) {
            ViewUtils.SpHelper = PreferenceManager.getDefaultSharedPreferences(this)
            ViewUtils.editor = ViewUtils.SpHelper!!.edit()

        }
        ViewUtils.toast = BetterToast(this)
        // Router initialization, done only once
        if (!RouterHolder.initialized) {
            RouterHolder.logger = Router.logger
            RouterHolder.logger.info("ARouter::", "ARouter init start.")
            // Locking on the Router class object sets the context, route loading, flag and
            // main-thread handler as one step for other code that locks on the same object.
            synchronized(clazz) {
                Router.context = this
                RouteLoader.init(this, Router.config)
                Router.logger.info("ARouter::", "ARouter init success!")
                Router.initialized = true
                Router.handler = Handler(Looper.getMainLooper())
            }

            RouterHolder.initialized = true
            // The flag is set just above, so this branch runs on every first initialization.
            // requireNonNull throws if state is null.
            if (RouterHolder.initialized) {
                Objects.requireNonNull(RouterHolder.state)
                Router.interceptorService =
                    Router.getInstance().build("/arouter/service/interceptor").navigation() as InterceptorService
            }
            Router.logger.info("ARouter::", "ARouter init over.")
        }

        //数据库支持
        CoroutineLauncher.launch {


            // Database failures are printed and not rethrown, so the app keeps running without
            // them.
            try {
                database.init()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Auto-clear is enabled and observers are treated as always active, so they are delivered
        // events regardless of lifecycle state.
        LiveEventBus
            .config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }

    companion object {
        lateinit var  appContext:Context

        // Lazily builds the shared video cache proxy
        @JvmStatic
        fun getVideoCache(context: Context): VideoCacheProxy {
            // Throws ClassCastException if the application object is not this class.
            val app: PalmTranslatorApp = context.applicationContext as PalmTranslatorApp
            var proxy: VideoCacheProxy? = app.videoCache
            if (proxy == null) {
                val setting = CacheListener(app)
                var path: String = ""
                try {
                    path = Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    // storage state unavailable; treated as not mounted
                }

                var cacheDir: File? = null

                // Use the external cache directory only when storage is mounted
                if (Environment.MEDIA_MOUNTED == path) {
                    // Builds <external storage>/Android/data/<package>/cache by hand. If mkdirs
                    // fails, a warning is logged and cacheDir stays null.
                    val androidDataDir: File? =
                        File(Environment.getExternalStorageDirectory(), "Android")
                    val dataDir: File? = File(androidDataDir, "data")
                    val appDir: File? = File(dataDir, app.packageName)
                    val externalCacheDir: File? = File(appDir, "cache")
                    if (!externalCacheDir!!.exists()) {
                        if (!externalCacheDir.mkdirs()) {
                            AppLog.logger.warn("Unable to create external cache directory")
                        } else {
                            cacheDir = externalCacheDir
                        }
                    } else {
                        cacheDir = externalCacheDir
                    }
                }
                // Falls back to the internal cache directory when external storage is not mounted
                // or the directory could not be created.
                if (cacheDir == null) {
                    cacheDir = app.getCacheDir();
                }
                if (cacheDir == null) {

                    val cacheDirPath = "/data/data/${app.packageName}/cache/";
                    AppLog.logger.warn("Can't define system cache directory! '" + cacheDirPath + "%s' will be used.")
                    cacheDir = File(cacheDirPath);
                }
                // Cached video files live in a video-cache subdirectory of the chosen directory.
                val videoCacheDir = File(cacheDir, "video-cache")
                // 512 * 1024 * 1024 = 536,870,912 bytes, which is 512 MiB.
                val sizeLimiter = SizeLimiter(512 * 1024 * 1024.toLong())
                val fileNameGenerator = Md5FileNameGenerator()
                val headerSettings = HeaderGenerator()
                val sizeLimit = SizeLimiter(512 * 1024 * 1024)
                val key = ConnectionLimiter(20)
                // The config receives the directory, the name generator, the limit of 20
                // connections, the listener and the header generator.
                val config = HttpProxyConfig(
                    videoCacheDir,
                    fileNameGenerator,
                    key,
                    setting,
                    headerSettings
                )
                proxy = VideoCacheProxy(config, null)
                // Storing the proxy on the application makes later calls return this same
                // instance.
                app.videoCache = proxy
            }

            return proxy
        }
    }
}
