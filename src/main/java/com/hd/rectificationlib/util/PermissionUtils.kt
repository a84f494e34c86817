package com.hd.rectificationlib.util

import android.app.Activity
import android.content.pm.PackageManager
import com.hd.rectificationlib.R
import com.hd.rectificationlib.view.LibRectifitionToastUtils

/** Permission answers of the user-data screens: a refused permission is told to the user. */
object PermissionUtils {

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // One toast is shown if any permission was refused. requestCode and permissions are not
        // read, and an empty result shows nothing.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            LibRectifitionToastUtils.showToast(activity, R.string.rectification_permission_denied)
        }
    }
}
