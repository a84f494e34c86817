package com.zalnonix.palmtranslator.ui.fragment

class MainFunctionFragmentOnViewClick31(private val helper: PageHelper) :Function0<Unit> {
    override fun invoke() {
        helper.reset()
    }
}
