package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.PayWayViewHolder
import com.zalnonix.palmtranslator.UnitValue
import com.zalnonix.palmtranslator.model.bean.RCPayWay

class CashierInitViewPayWayAction(val holder: PayWayViewHolder) : OneArgFunction {
    override fun invoke(p1: Any?): UnitValue {
        val way = p1 as RCPayWay
        holder.wechatSelector.isSelected = way == RCPayWay.WECHAT
        holder.aliSelector.isSelected = way == RCPayWay.ALI
        return UnitValue.INSTANCE
    }
}
