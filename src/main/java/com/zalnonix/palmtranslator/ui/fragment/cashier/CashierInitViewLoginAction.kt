package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.UnitValue
import com.zalnonix.palmtranslator.global.PackageRetainForever
import com.zalnonix.palmtranslator.model.bean.RCEvent

class CashierInitViewLoginAction(val fragment: CashierFragmentC) : OneArgFunction {
    override fun invoke(p1: Any?): UnitValue {
        val success = p1 as RCEvent.LoginSuccess
        if (AppPreferences.currentUser.isForEverVip) {
            fragment.mActivity.finish()
        } else {
            if (fragment.payAfterLogin) {
                fragment.payAfterLogin = !fragment.payAfterLogin
                fragment.viewModel.startPay(
                        fragment.selectedPackage,
                        fragment.selectedPackage != PackageRetainForever
                )
            } else {
                fragment.refreshAfterLogin()
            }
        }
        return UnitValue.INSTANCE
    }
}
