/*
 * Handles a login-success event. Lifetime VIPs close the cashier. Otherwise a payment deferred
 * until login resumes with the selected package, or else the pay state refreshes.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.global.PackageRetainForever
import com.zalnonix.palmtranslator.model.bean.RCEvent

class PayResultHandler(val fragment: CashierFragmentA) :
    (RCEvent.LoginSuccess) -> Unit {
    override fun invoke(p1: RCEvent.LoginSuccess) {

        if (AppPreferences.currentUser.isForEverVip()) {
            fragment.mActivity.finish()
        } else {
            if (fragment.pendingPay) {
                // Cleared before paying, so a later event does not start the same payment again.
                fragment.pendingPay = false
                // The third argument is false only when the forever-retain package is selected.
                CashierViewModel.startPay(fragment.viewModel,
                    fragment.selectedPackage,
                    fragment.selectedPackage != PackageRetainForever.instance
                )
            } else {
                fragment.refreshPayState()
            }
        }
    }
}
