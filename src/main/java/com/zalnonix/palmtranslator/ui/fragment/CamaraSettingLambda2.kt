package com.zalnonix.palmtranslator.ui.fragment

class CamaraSettingLambda2(private val t: CamaraSettingOwner) : (Number) -> Unit {
    override fun invoke(number: Number) {
        t.fragment.countdown = number.toInt() * 3
    }

}
