/*
 * Once the confirmation's right button is pressed, opens the download-all dialog on the fragment's
 * activity, with a DownloadAllPkgCallback built from the same fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ActivityDialogHelper
import com.zalnonix.palmtranslator.UnitValue
import com.zalnonix.palmtranslator.ZeroArgFunction

class TitleNVmRightAction(val outer: TitleNVmClickHandler) : ZeroArgFunction {
    override fun invoke(): Any {
        ActivityDialogHelper.showDownloadAllDialog(
            outer.outer.outer.mActivity,
            DownloadAllPkgCallback(outer.outer.outer)
        )
        return UnitValue.INSTANCE
    }
}
