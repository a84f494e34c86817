package com.zalnonix.palmtranslator

/** The VIP cashier page's actions, bound to its pay-way rows, close icon, security link and pay button. */
interface CashierActions {
    /**
     * Each method handles one click. CashierBBinding.setActions binds them to its views.
     */
    fun selectAlipay()

    fun selectWechat()

    fun exit()

    fun onSecurityCheck()

    fun purchaseVip()
}
