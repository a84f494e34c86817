package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.UnitValue

class CashierInitViewFinishAction(val fragment: CashierFragmentC) : OneArgFunction {
    override fun invoke(p1: Any?): UnitValue {
        if (p1 as Boolean) {
            fragment.viewModel.loadMemberOrders(
                    CashierInitViewInnerAction(this)
            )
            fragment.mActivity.finish()
        }
        return UnitValue.INSTANCE
    }
}
