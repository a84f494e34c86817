/*
 * A dialog on a text layout whose title view, when tapped, switches the guide preference off and
 * closes the dialog.
 */
package com.zalnonix.palmtranslator

import android.content.Context

class ConfirmDialog2(
    context: Context,
) : BaseDialog<BaseTextBinding>(
    context,
    MismatchMessageBuilder.inflateLayout(ByteArray(0), ByteArray(0), context, context,
        2131492979, null
    ),
    true
) {

    init {

        binding.titleView.setOnClickListener {
            AppPreferences.guideSwitch = false
            dismiss()
        }
    }
}
