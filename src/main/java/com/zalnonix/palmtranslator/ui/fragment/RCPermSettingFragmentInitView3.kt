/*
 * Only on Android 11 (Build.VERSION_CODES.R) and later, starts an activity with an action and URI
 * scheme decoded by StringDecoder and this app's package name as the URI body; a missing handler
 * is logged.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.zalnonix.palmtranslator.PermissionSettingFragment
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

class RCPermSettingFragmentInitView3(private val permissionFragment: PermissionSettingFragment): ZeroArgFunction<Unit> {

    override fun invoke() {
            val activity = permissionFragment.mActivity
            // On older versions invoke does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    intent.data = Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.packageName, null)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
    }

}
