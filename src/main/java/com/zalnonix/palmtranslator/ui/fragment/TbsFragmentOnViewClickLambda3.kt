/*
 * Zero-argument callback that opens the captured result bean's originalFile with
 * ViewUtils.openFile in the fragment's activity; originalFile is read when invoked, not when
 * constructed.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class TbsFragmentOnViewClickLambda3(private val bean: RCOcrResultBean, private val fragment: TbsFragment) :
    ZeroArgFunction {
    override fun invoke() {

        ViewUtils.openFile(fragment.mActivity, bean.originalFile)
    }

}
