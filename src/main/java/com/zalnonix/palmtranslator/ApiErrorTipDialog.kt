/*
 * Shows an API error tip as a dialog built from api_error_tip_dialog, filling its title, message
 * and two button labels from the constructor arguments. Each button's click goes to an action
 * object that holds this dialog, so it can reach the dialog and its public click hooks.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import com.zalnonix.palmtranslator.ui.dialog.ApiErrorNegativeAction
import com.zalnonix.palmtranslator.ui.dialog.ApiErrorPositiveAction

class ApiErrorTipDialog(
    context: Context, title: String, message: String,
    positiveText: String, negativeText: String,
    cancelable: Boolean = true
) : BaseDialog<ApiErrorTipDialogBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.api_error_tip_dialog, null), cancelable) {

    /**
     * Nullable hooks, null by default, that any holder of the dialog can set.
     */
    var onPositiveClick: ZeroArgFunction<Unit>? = null
    var onNegativeClick: ZeroArgFunction<Unit>? = null

    init {
        // An empty title hides the title view, so a message-only dialog has no blank header.
        ViewUtils.setVisible(binding.tvTitle, title.isNotEmpty())
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.tvPositive.text = positiveText
        binding.tvNegative.text = negativeText

        ViewUtils.setClickListener(binding.tvPositive, ApiErrorPositiveAction(this))
        ViewUtils.setClickListener(binding.tvNegative, ApiErrorNegativeAction(this))
    }
}
