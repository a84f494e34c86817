package com.zalnonix.palmtranslator

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Asks on first start for the privacy policy to be accepted; the answer goes to onAccept or onReject. */
class PrivacyDialog {
    var onAccept: () -> Unit = {}
    var onReject: () -> Unit = {}

    /**
     * Not cancelable, so back or an outside tap can't close it and one button must answer. The
     * callbacks are read at click time.
     */
    fun show(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_title)
            .setMessage(R.string.privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ -> onAccept() }
            .setNegativeButton(R.string.privacy_disagree) { _, _ -> onReject() }
            .show()
    }
}
