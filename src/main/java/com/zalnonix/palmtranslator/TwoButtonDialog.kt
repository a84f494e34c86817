/*
 * Builds a dialog with a title and two labelled, coloured buttons, taken from resource ids and
 * color values. A click on either button runs that button's optional callback and then always
 * dismisses the dialog.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View

class TwoButtonDialog(context: Context?, title: Int, positiveText: Int = R.string.already_read,
                      negativeText: Int = R.string.notice, positiveColor: Int = context!!.resources.getColor(R.color.color_07e),
                      negativeColor: Int = context!!.resources.getColor(com.mobile.auth.R.color.colorPrimary)) : BaseDialog<TwoButtonBinding>
(context, View.inflate(context, R.layout.dialog_two_button, null), true), View.OnClickListener {

    var positiveListener: (() -> Unit)? = null
    var negativeListener: (() -> Unit)? = null

    init {
        binding.click = this
        binding.title.setText(title)
        binding.positiveButton.setText(positiveText)
        binding.positiveButton.setTextColor(positiveColor)
        binding.negativeButton.setText(negativeText)
        binding.negativeButton.setTextColor(negativeColor)
    }

    /**
     * A listener left null is skipped, but the dialog still closes.
     */
    override fun onClick(v: View) {

        if (v == binding.positiveButton) {
            positiveListener?.invoke()
        } else if (v == binding.negativeButton) {
            negativeListener?.invoke()
        }

        dismiss()
    }
}
