package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.Function1

internal object DarkModeToggleListener : Function1 {

    override operator fun invoke(p1: Any?): Any {
        AppPreferences.trueFlagFive = !(p1 as Boolean)
        return Unit
    }
}
