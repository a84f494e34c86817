package com.zalnonix.palmtranslator

import android.content.Context

/** An observer of the analytics log, registered by the conversion reporter. */
class AppLogObserver(val context: Context?, val appLog: AppLogSdk, val reportOnce: Boolean)
