/*
 * Copies the chosen pay way onto two views' selected state, compared by identity. WECHAT selects
 * editText, ALI selects deleteImage, and any other way clears both.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.TranslationResultBinding
import com.zalnonix.palmtranslator.model.bean.RCPayWay

class PayWaySelectionUpdater(private val holder: TranslationResultBinding) : (RCPayWay) -> Unit {

    override fun invoke(p1: RCPayWay) {
        holder.editText.isSelected = p1 === RCPayWay.WECHAT
        holder.deleteImage.isSelected = p1 === RCPayWay.ALI
    }
}
