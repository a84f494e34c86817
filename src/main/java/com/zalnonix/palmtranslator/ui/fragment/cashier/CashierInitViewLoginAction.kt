/*
 * Handles a login-success event on the cashier screen: lifetime VIPs close the screen, a pending
 * purchase resumes, and otherwise the fragment refreshes.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.AppPreferences


import com.zalnonix.palmtranslator.global.PackageRetainForever
import com.zalnonix.palmtranslator.model.bean.RCEvent

class CashierInitViewLoginAction(val fragment: CashierFragmentC) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any other event type makes this cast throw ClassCastException.
        val success = p1 as RCEvent.LoginSuccess
        if (AppPreferences.currentUser.isForEverVip()) {
            fragment.mActivity.finish()
        } else {
            if (fragment.payAfterLogin) {
                // Sets the flag from true to false so a later login does not start a second
                // payment.
                fragment.payAfterLogin = !fragment.payAfterLogin
                // The last argument is false only when the selected package is the
                // PackageRetainForever instance.
                CashierViewModel.startPay(fragment.viewModel,
                        fragment.selectedPackage,
                        fragment.selectedPackage != PackageRetainForever.instance
                )
            } else {
                fragment.refreshAfterLogin()
            }
        }

    }
}
