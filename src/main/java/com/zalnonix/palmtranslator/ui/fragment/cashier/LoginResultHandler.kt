/*
 * On successful login, loads member orders with a bind-routing callback, then finishes the
 * activity. A false result does nothing.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

class LoginResultHandler(val fragment: CashierFragmentA) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.viewModel.loadMemberOrders(VirtualBindRouteAction(this))
            fragment.mActivity.finish()
        }
    }
}
