/*
 * Checks runtime permissions and runs the caller's success callback at once when they are already
 * granted; otherwise it shows a PermissionRequest dialog. The block handed to that dialog adds a
 * PermissionDialogFragment carrying the permission list and a PermissionDialogListener that holds
 * the granted and denied callbacks. Every public request method funnels into requestPermissions.
 * The helper tracks one dialog at a time in currentDialog, closing the previous one before showing
 * a new one. The storage path can also check all-files access and open a settings screen through
 * BaseActivity's resultLauncher.
 */
package com.zalnonix.palmtranslator.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zalnonix.frame.base.BaseActivity
import com.zalnonix.palmtranslator.PermissionDialogFragment
import com.zalnonix.palmtranslator.PermissionDialogListener
import com.zalnonix.palmtranslator.PermissionItem
import com.zalnonix.palmtranslator.PermissionList
import com.zalnonix.palmtranslator.PermissionRequest
import com.zalnonix.palmtranslator.StringDecoder

object PermissionHelper {

    fun requestOverlayPermission(activity: AppCompatActivity, call: () -> Unit, onDenied: (() -> Unit)? = null) {
        // Overlay access is read through Settings rather than checkSelfPermission, so when it is
        // already allowed the callback runs without any dialog.
        if (Settings.canDrawOverlays(activity)) {
            call.invoke()
            return
        }
        requestPermissions(activity, arrayOf(), call, onDenied)
    }

    fun requestPermissionsDirect(activity: AppCompatActivity, call: () -> Unit, onDenied: (() -> Unit)? = null) {
        requestPermissions(activity, arrayOf(), call, onDenied)
    }

    fun requestRecordAudio(activity: AppCompatActivity, call: () -> Unit = {}, onDenied: (() -> Unit)? = null) {
        requestPermissions(activity, arrayOf(), call, onDenied)
    }

    fun requestManageStorage(activity: AppCompatActivity, call: () -> Unit, onDenied: (() -> Unit)? = null, checkHasPermission: Boolean = false) {
        appendManagerStorePermission(activity, call, onDenied, checkHasPermission)

    }

    fun dismissDialog() {
        // Only a showing dialog is dismissed and then cleared; a dialog that is no longer showing
        // stays referenced until the next request replaces it.
        if (currentDialog != null && currentDialog!!.isShowing) {
            try {
                currentDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cleared in finally so a dismiss that throws still drops the reference.
                currentDialog = null
            }
        }

    }

    fun appendManagerStorePermission(
        activity: AppCompatActivity,
        call: () -> Unit,
        onDenied: (() -> Unit)?,
        checkHasPermission: Boolean
    ) {
        // The success callback is chosen once here: on API 30+ with checkHasPermission true, call
        // is wrapped in an all-files-access check, otherwise call is passed through unchanged.
        requestPermissions(activity, arrayOf(), if (Build.VERSION.SDK_INT >= 30 && checkHasPermission) {
            {
                if (Environment.isExternalStorageManager()) {
                    call.invoke()
                } else {
                    // The intent action and URI scheme come from StringDecoder, and the URI
                    // carries this app's package name.
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    intent.data = Uri.fromParts(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        activity.packageName,
                        null
                    )
                    // Only BaseActivity exposes resultLauncher, so for any other activity nothing
                    // is launched and neither callback runs.
                    if (activity is BaseActivity) {
                        // Access is read again from Environment in the result callback because the
                        // result itself is not inspected.
                        activity.resultLauncher.launch(intent) { result ->
                            if (Environment.isExternalStorageManager()) {
                                call.invoke()
                            } else {
                                onDenied?.invoke()
                            }
                        }
                    }
                }
            }
        } else {
            call
        }, onDenied)
    }

    /**
     * Shared by all requests because it lives on the object, and it holds the inner Dialog, not
     * the PermissionRequest.
     */
    var currentDialog: Dialog? = null

    fun requestPermissions(
        activity: AppCompatActivity,
        permissions: Array<String>,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)?
    ) {
        if (hasPermissions(activity, permissions)) {
            onGranted.invoke()
        } else {
            // Closes any earlier request's dialog so that currentDialog refers only to the newest
            // one.
            dismissDialog()
            val dialog =
                PermissionRequest(activity, permissions, false, {
                    val requestTimestamp = System.currentTimeMillis() // 记录请求时间戳
                    // Each requested permission becomes one PermissionItem, in the order the
                    // permissions were given.
                    val permissionList = PermissionList().apply {
                        permissions.forEach { permission ->
                            items.add(PermissionItem(permission))
                        }
                    }

                    val listener = PermissionDialogListener(
                        requestTimestamp = requestTimestamp,
                        activity = activity,
                        onDenied = onDenied,
                        onGranted = onGranted
                    )

                    val fragment = PermissionDialogFragment().apply {
                        this.permissionList = permissionList
                        this.listener = listener
                    }
                    // The fragment is added without a container under the tag "permission", and
                    // commit schedules the transaction rather than running it immediately.
                    activity.supportFragmentManager.beginTransaction().add(fragment, "permission").commit()
                }, onDenied)
            dialog.show()
            // The underlying Dialog is stored so that dismissDialog can close it later.
            currentDialog = dialog.dialog
        }
    }

    fun hasPermissions(activity: Activity, permissions: Array<String>): Boolean {
        // Returns true only when every listed permission is granted, so a single missing
        // permission makes it false.
        return permissions.all {
            ContextCompat.checkSelfPermission(
                activity,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
