package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.PayWayIconHolder
import com.zalnonix.palmtranslator.model.bean.RCPayWay

class PayWaySelectionUpdater(private val holder: PayWayIconHolder) : (RCPayWay) -> Unit {

    override fun invoke(p1: RCPayWay) {
        holder.wechatIcon.isSelected = p1 === RCPayWay.WECHAT
        holder.aliIcon.isSelected = p1 === RCPayWay.ALI
    }
}
