package com.zalnonix.palmtranslator.ui.fragment

object CamaraSettingLambda4 : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        // The value is ignored.
    }

}
