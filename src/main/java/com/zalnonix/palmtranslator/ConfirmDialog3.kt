/*
 * A confirmation dialog with two buttons. Its layout sends clicks to onClick. Confirm and cancel
 * each write flags to AppPreferences, close the dialog and report a click event, but only confirm
 * calls onConfirmListener.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View

class ConfirmDialog3(context: Context) :
    BaseDialog<ConfirmDialogBinding>(context, context.inflateLayout(R.layout.confirm_dialog,null), false),
    View.OnClickListener {

    init {
        // Gives this instance to the data-bound layout so that clicks on both buttons reach
        // onClick.
        binding.click = this
    }

    var onConfirmListener: (() -> Unit)? = null

    override fun onClick(v: android.view.View) {

        when(v) {
            binding.confirmButton -> {
                dismiss()
                // This is set before the listener runs, so the callback already sees
                // historyListFlag as true.
                AppPreferences.historyListFlag = true
                onConfirmListener?.invoke()
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            binding.cancelButton -> {
                // Cancel turns off both flags, while confirm only sets historyListFlag.
                AppPreferences.notificationsEnabled = false
                AppPreferences.historyListFlag = false
                dismiss()
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
