package com.zalnonix.palmtranslator.utils

import android.content.Context
import android.util.Log

/** Receives the analytics certificate once it is read. */
class TrackerInitCallback(val context: Context) : (String) -> Unit {
    override fun invoke(cert: String) {
        Log.d("Tracker", "certificate ready: " + cert.length + " chars")
    }
}
