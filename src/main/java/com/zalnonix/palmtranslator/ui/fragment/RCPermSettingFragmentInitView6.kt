package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.PermissionSettingFragment
import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.ZeroArgFunction

class RCPermSettingFragmentInitView6(private val permissionFragment: PermissionSettingFragment): ZeroArgFunction {

    override fun invoke(): Any {
            permissionFragment.getMActivity().finish()
        return Unit.INSTANCE
    }

}
