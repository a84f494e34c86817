package com.zalnonix.palmtranslator

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Tells the user which permissions a feature needs before the system asks: [onConfirm] goes on
 * to the system request, [onDenied] gives up.
 */
class PermissionRequest(
    private val activity: AppCompatActivity,
    private val permissions: Array<String>,
    private val cancelable: Boolean,
    private val onConfirm: () -> Unit,
    private val onDenied: (() -> Unit)?
) {
    /**
     * Null until show() runs. Each call replaces it with the new dialog and leaves any earlier one
     * open.
     */
    var dialog: Dialog? = null

    fun show() {
        // Permissions appear one per line in the message. If cancelable, closing with back calls
        // neither callback.
        dialog = AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.permission_request_message, permissions.joinToString("\n")))
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onDenied?.invoke() }
            .show()
    }
}
