package com.zalnonix.palmtranslator.ui.fragment

class CamaraSettingLambda3(private val t: CamaraSettingOwner) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        t.fragment.setGridLineVisible(b)
    }

}
