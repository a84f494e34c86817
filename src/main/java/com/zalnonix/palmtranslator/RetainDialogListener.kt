package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCPayWay

/** What the cashier's retain dialog reports: a purchase of its offer, or that it closed (isExit: leave the cashier). */
interface RetainDialogListener {
    fun onPay(payWay: RCPayWay, pkg: VipPackage)

    /**
     * When isExit is true, the cashier closes as well. When false, the user stays on it.
     */
    fun onClosed(isExit: Boolean)
}
