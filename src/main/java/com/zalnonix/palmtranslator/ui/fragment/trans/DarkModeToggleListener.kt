/*
 * Saves the negation of the received flag into AppPreferences.trueFlagFive; a non-Boolean argument
 * throws ClassCastException.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.AppPreferences

internal object DarkModeToggleListener : Function1<Any?, Any> {

    override operator fun invoke(p1: Any?): Any {
        AppPreferences.trueFlagFive = !(p1 as Boolean)
        return Unit
    }
}
