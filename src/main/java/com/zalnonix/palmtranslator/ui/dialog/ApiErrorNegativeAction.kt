package com.zalnonix.palmtranslator.ui.dialog

import com.zalnonix.palmtranslator.ApiErrorTipDialog

// 呼叫 onNegativeClick 後，若有設定則回調 onNegativeClickCallback。
class ApiErrorNegativeAction(private val dialog: ApiErrorTipDialog) : () -> Unit {
    override fun invoke() {
        dialog.onNegativeClick()
        dialog.onNegativeClickCallback?.invoke()
    }
}
