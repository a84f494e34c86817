package com.zalnonix.palmtranslator

import android.content.Context
import android.util.Log

/** Watches the analytics log's ids; a timer asks it once after the start. */
class AppLogStateObserver(val context: Context?, val appLog: AppLogSdk?) {
    /**
     * A null appLog logs an empty device id.
     */
    fun onTimer() {
        Log.d("Convert:EventReporterV2", "device id: " + (appLog?.getDeviceId() ?: ""))
    }
}
