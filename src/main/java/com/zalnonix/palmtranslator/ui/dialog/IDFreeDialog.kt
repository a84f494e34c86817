/*
 * A dialog fragment that cannot be cancelled and is sized to its content, with a cancel and a
 * confirm button. Each button reports a click through SensorsReporter and closes the dialog. Only
 * confirm then runs the onConfirm callback, so the caller should assign it before showing the
 * dialog.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.FreeDialogBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.setOnClick

class IDFreeDialog :
    BaseBindingFragment9<FreeDialogBinding>(R.layout.dialog_free) {
    /**
     * Runs only from the confirm button, after the dialog is dismissed and the click is reported;
     * if null, confirming just closes the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    override val windowWidth = LayoutParams.WRAP_CONTENT

    /**
     * Kept false so the base class treats this dialog as not cancelable, leaving the two buttons
     * to close it.
     */
    override val cancelable: Boolean
        get() = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(dataBinding) {
            cancelView.setOnClick {
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    tabName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                dismissDialog()
            }
            confirmView.setOnClick {
                // Unlike cancel, confirm dismisses before reporting, so onConfirm runs with the
                // dialog already closing.
                dismissDialog()
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    tabName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                onConfirm?.invoke()
            }
        }
    }
}
