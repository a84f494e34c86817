package com.zalnonix.palmtranslator

import androidx.appcompat.app.AppCompatActivity

/** Hands the answer to a permission request (made at [requestTimestamp]) to the caller's callbacks. */
class PermissionDialogListener(
    val requestTimestamp: Long,
    val activity: AppCompatActivity,
    val onDenied: (() -> Unit)?,
    val onGranted: () -> Unit
) {
    fun onResult(allGranted: Boolean) {
        // onDenied may be null, and then a denial does nothing.
        if (allGranted) onGranted() else onDenied?.invoke()
    }
}
