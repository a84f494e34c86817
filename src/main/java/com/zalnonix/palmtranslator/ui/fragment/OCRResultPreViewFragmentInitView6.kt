package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCUser

internal class OCRResultPreViewFragmentInitView6(private val owner: OCRResultPreViewFragment) :
    Function1<RCUser, Unit> {
    override fun invoke(user: RCUser) {
        owner.refreshCorrectionState()
    }
}
