/*
 * Follow-up run after member orders load, which sends a user who is not a lifetime VIP and for
 * whom needBindVirtual() is true to another screen.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder

import com.zalnonix.palmtranslator.ZeroArgFunction

class CashierInitViewInnerAction(val action: CashierInitViewFinishAction) : ZeroArgFunction<Unit> {
    override fun invoke() {
        val preferences = AppPreferences
        // Lifetime VIP users are never redirected, whatever needBindVirtual() returns.
        if (!preferences.currentUser.isForEverVip() && preferences.currentUser.needBindVirtual()) {
            val activity = action.fragment.mActivity
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
        }

    }
}
