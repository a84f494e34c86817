package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.Function1

object TipsCheckBoxAction : Function1 {
    override operator fun invoke(checked: Any?) {
        val isChecked = checked as Boolean
        AppPreferences.trueFlagEight = isChecked.not()
    }
}
