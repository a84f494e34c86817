package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import com.zalnonix.palmtranslator.ui.dialog.NegativeClickListener
import com.zalnonix.palmtranslator.ui.dialog.PositiveClickListener

class ApiErrorTipDialog(
    context: Context, title: String, message: String,
    positiveText: String, negativeText: String,
    cancelable: Boolean = true
) : BaseDialog<ApiErrorTipDialogBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.api_error_tip_dialog, null), cancelable) {

    var onPositiveClick: ZeroArgFunction<Unit>? = null
    var onNegativeClick: ZeroArgFunction<Unit>? = null

    init {
        ViewUtils.setVisible(binding.tvTitle, title.isNotEmpty())
        binding.tvTitle setTextOrError title
        binding.tvMessage setTextOrError message
        binding.tvPositive setTextOrError positiveText
        binding.tvNegative setTextOrError negativeText

        ViewUtils.setClickListener(binding.tvPositive, PositiveClickListener(this))
        ViewUtils.setClickListener(binding.tvNegative, NegativeClickListener(this))
    }
}
