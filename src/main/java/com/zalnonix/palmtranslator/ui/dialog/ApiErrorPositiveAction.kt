/*
 * Turns an ApiErrorTipDialog's positive button handling into a plain no-argument function that can
 * be passed wherever a lambda is expected.
 */
package com.zalnonix.palmtranslator.ui.dialog

import com.zalnonix.palmtranslator.ApiErrorTipDialog

// 關閉對話框後，若有設定則回調 onPositiveClick。
class ApiErrorPositiveAction(private val dialog: ApiErrorTipDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.onPositiveClick?.invoke()
    }
}
