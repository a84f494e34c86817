/*
 * A popup inflated from a layout, sized to its content, with four tap targets. Each target runs
 * one optional callback and then dismisses the popup. The isMarked flag is read once in init to
 * pick the label of valueView. The callbacks are read at tap time, so they can be assigned after
 * construction.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.MoreDialogBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.setOnClick

@SuppressLint("InflateParams")
class IDMoreDialog(context: Context, isMarked: Boolean) :
    BasePopup<MoreDialogBinding>(
        LayoutInflater.from(context).inflate(R.layout.dialog_more, null),
        true,
    ) {
    /**
     * These map to views by wiring, not by name: first to subtitleView, second to actionView,
     * third to valueView and fourth to titleView.
     */
    var onFirstAction: (() -> Unit)? = null
    var onSecondAction: (() -> Unit)? = null
    var onThirdAction: (() -> Unit)? = null
    var onFourthAction: (() -> Unit)? = null

    init {
        setWidth(WRAP_CONTENT)
        with(binding) {
            // The label is fixed at construction, so a changed mark state needs a new popup.
            valueView.text = if (isMarked) context.getString(2131820893) else context.getString(2131821329)
            subtitleView.setOnClick {
                // The callback runs before dismiss, so the popup is still showing while it
                // executes.
                onFirstAction?.invoke()
                dismiss()
            }
            actionView.setOnClick {
                onSecondAction?.invoke()
                dismiss()
            }
            valueView.setOnClick {
                onThirdAction?.invoke()
                dismiss()
            }
            titleView.setOnClick {
                onFourthAction?.invoke()
                dismiss()
            }
        }
    }
}
