/*
 * Saves the inverse of the checkbox: checked stores false in trueFlagEight, unchecked stores true.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.AppPreferences

object TipsCheckBoxAction : (Boolean) -> Unit {
    override operator fun invoke(isChecked: Boolean) {
        AppPreferences.trueFlagEight = isChecked.not()
    }
}
