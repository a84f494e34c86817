/*
 * Shows the chosen payment way as the selected state of two views.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier


import com.zalnonix.palmtranslator.TranslationResultBinding

import com.zalnonix.palmtranslator.model.bean.RCPayWay

class CashierInitViewPayWayAction(val holder: TranslationResultBinding) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val way = p1 as RCPayWay
        // WECHAT or ALI selects exactly one view, and any other way deselects both.
        holder.editText.isSelected = way == RCPayWay.WECHAT
        holder.deleteImage.isSelected = way == RCPayWay.ALI

    }
}
