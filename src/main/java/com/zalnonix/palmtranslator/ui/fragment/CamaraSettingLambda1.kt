package com.zalnonix.palmtranslator.ui.fragment

class CamaraSettingLambda1(private val t: CamaraSettingOwner) : (Number) -> Unit {
    override fun invoke(number: Number) {
        when (number.toInt()) {
            1 -> {
                t.fragment.rotationLive.value = 90
            }

            2 -> {
                t.fragment.rotationLive.value = 0
            }

            else -> {
                t.fragment.rotationLive.value = t.fragment.rotationLive.value
            }
        }
    }

}
