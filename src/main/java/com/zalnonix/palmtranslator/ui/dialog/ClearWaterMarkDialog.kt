/*
 * A bottom-level dialog fragment offering edit, clear and cancel actions, reporting a click event
 * before passing edit or clear on to its listener. The clear path first opens a two-button
 * confirmation, and only its positive button reaches the listener.
 */
package com.zalnonix.palmtranslator.ui.dialog

import com.zalnonix.palmtranslator.AnimatedBindingFragment
import com.zalnonix.palmtranslator.ClearWaterMarkBinding
import com.zalnonix.palmtranslator.DialogCallbacks
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog

/**
 * @Description: 去水印弹窗
 */
class ClearWaterMarkDialog: AnimatedBindingFragment<ClearWaterMarkBinding>(R.layout.dialog_clear_water_mark_layout),
    DialogCallbacks {

    /**
     * Optional receiver of the chosen action; when null, edit and clear still report and dismiss.
     */
    var listener: DialogActionListener? = null

    interface DialogActionListener {
        fun edit()
        fun clear()
    }

    override fun initView() {
        // Exposes this fragment to the layout binding as its presenter.
        dataBinding.presenter = this
    }

    /**
     * Touching outside never closes it, so one of the three actions must be chosen.
     */
    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    override fun cancel() {
        dismiss()
    }

    override fun edit() {
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            null,
            null,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        listener?.edit()
        dismiss()
    }

    override fun clear() {
        // With no activity attached, nothing is shown and the listener is not called.
        mActivity?.let {
            TwoButtonDialog(it, 2131821922, 2131820891, 2131821043).apply {
                // Declining only closes the confirmation and leaves this fragment open.
                negativeListener = {
                    dismiss()
                }
                // The qualified call at the end is what closes this fragment after the listener
                // runs.
                positiveListener = {
                    dismiss()
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        null,
                        null,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    listener?.clear()
                    this@ClearWaterMarkDialog.dismiss()
                }
                showDialog()
            }
        }
    }
}
