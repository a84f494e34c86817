/*
 * Zero-argument callback that opens the captured path with ViewUtils.openFile, using the activity
 * of the outer handler's fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ViewUtils

class TbsFragmentOnViewClickLambda2Inner(private val outer: TbsFragmentOnViewClickLambda2, private val path: String) : ZeroArgFunction {
    override fun invoke() {
        ViewUtils.openFile(outer.fragment.mActivity, path)
    }
}
