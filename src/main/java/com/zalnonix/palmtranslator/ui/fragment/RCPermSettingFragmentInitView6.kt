/*
 * Closes the host activity of the given PermissionSettingFragment when invoked.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.PermissionSettingFragment
import com.zalnonix.palmtranslator.ZeroArgFunction

class RCPermSettingFragmentInitView6(private val permissionFragment: PermissionSettingFragment): ZeroArgFunction<Unit> {

    override fun invoke() {
            permissionFragment.mActivity.finish()
    }

}
