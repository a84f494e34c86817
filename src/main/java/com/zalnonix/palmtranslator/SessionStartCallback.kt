package com.zalnonix.palmtranslator

import android.util.Log

/** Told when the analytics log starts a session; the conversion state notes the session it belongs to. */
class SessionStartCallback(
    val convert: BDConvertConfig.ConvertState,
    val launchSession: String,
    val appLog: AppLogSdk,
) {
    /**
     * Overwrites any earlier id, so the conversion state holds the latest session.
     */
    fun onSessionStart(sessionId: String) {
        convert.sessionId = sessionId
        Log.d("Convert:EventReporter", "session start $sessionId (launch $launchSession)")
    }
}
