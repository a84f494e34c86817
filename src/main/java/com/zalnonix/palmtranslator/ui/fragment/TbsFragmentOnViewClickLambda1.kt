package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class TbsFragmentOnViewClickLambda1(private val bean: RCOcrRecordBean, private val fragment: TbsFragment) :
    ZeroArgFunction {
    override fun invoke() {
        fragment.mDataBinding.tvRecordName.setText(bean.recordName)
        fragment.mineViewModel = bean
    }

}
