package com.zalnonix.palmtranslator

import android.content.Context
import android.util.Log
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics log: it keeps its settings, a session per start and the observers and
 * session callbacks registered with it. It has no device-registration server, so it hands out no
 * device id.
 */
class AppLogSdk private constructor() : AppLogInstance {
    /**
     * Copy-on-write lists let callbacks run while others register without
     * ConcurrentModificationException.
     */
    private val observers = CopyOnWriteArrayList<Any>()
    private val sessionCallbacks = CopyOnWriteArrayList<SessionStartCallback>()
    private var loggingEnabled = false
    /**
     * A session exists before start; each start replaces it with a new one.
     */
    private var launchSession: String = UUID.randomUUID().toString()
    var config: AppLogInitConfig? = null
        private set

    fun enableLogging(enabled: Boolean) {
        loggingEnabled = enabled
    }

    fun getLaunchSession(): String = launchSession

    fun registerSessionCallback(callback: SessionStartCallback) {
        sessionCallbacks.add(callback)
    }

    fun addObserver(observer: Any) {
        observers.add(observer)
    }

    fun removeObserver(observer: Any) {
        observers.remove(observer)
    }

    /**
     * Each start makes a new session and tells every registered callback, even when logging is
     * off.
     */
    fun start(context: Context, config: AppLogInitConfig) {
        this.config = config
        launchSession = UUID.randomUUID().toString()
        if (loggingEnabled) {
            Log.d("AppLog", "start " + config.appId + " session " + launchSession)
        }
        // Callbacks registered after this start miss this session's notice.
        sessionCallbacks.forEach { it.onSessionStart(launchSession) }
    }

    override fun getDeviceId(): String = ""

    companion object {
        @JvmStatic
        val instance = AppLogSdk()

        @JvmField
        var isInitialized = false

        @JvmStatic
        fun getSdkVersion(): String = "1.0.0"
    }
}
