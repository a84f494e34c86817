/*
 * Callback that, when it receives true, reloads member orders with a follow-up action and then
 * closes the host activity.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier




class CashierInitViewFinishAction(val fragment: CashierFragmentC) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            fragment.viewModel.loadMemberOrders(
                    CashierInitViewInnerAction(this)
            )
            fragment.mActivity.finish()
        }

    }
}
