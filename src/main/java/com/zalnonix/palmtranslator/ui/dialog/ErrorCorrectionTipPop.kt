package com.zalnonix.palmtranslator.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zalnonix.palmtranslator.R

/** First-time tip on the OCR result: the Correct button fixes recognition mistakes. [onClose] runs when it closes. */
class ErrorCorrectionTipPop(activity: Activity) : PopupWindow(
    TextView(activity).apply {
        setText(R.string.ocr_result_correction_tip)
        setBackgroundColor(0xFF1E88E5.toInt())
        setTextColor(0xFFFFFFFF.toInt())
        setPadding(24, 16, 24, 16)
    },
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    var onClose: (() -> Unit)? = null

    init {
        // A touch outside dismisses the popup, and so does a tap on the text. Either way onClose
        // runs through the dismiss listener.
        isOutsideTouchable = true
        contentView.setOnClickListener { dismiss() }
        setOnDismissListener { onClose?.invoke() }
    }
}
