/*
 * Opens another screen from the PermissionSettingFragment's host activity, through an intent whose
 * action and URI scheme come from StringDecoder and whose URI carries this app's package name.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.content.Intent
import android.net.Uri
import com.zalnonix.palmtranslator.PermissionSettingFragment
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

class RCPermSettingFragmentInitView2(private val permissionFragment: PermissionSettingFragment): ZeroArgFunction<Unit> {

    override fun invoke() {
            val activity = permissionFragment.mActivity
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            intent.data = Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.packageName, null)
            activity.startActivity(intent)
    }

}
