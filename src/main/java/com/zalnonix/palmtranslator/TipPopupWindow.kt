package com.zalnonix.palmtranslator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A one-off tip shown next to a control: the text [textRes]; a touch outside closes it. */
class TipPopupWindow(context: Context, textRes: Int) : PopupWindow(
    TextView(context).apply {
        setText(textRes)
        setTextColor(Color.WHITE)
        setBackgroundColor(0xCC1675FE.toInt())
        setPadding(24, 16, 24, 16)
    },
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        // A background is set so outside touches can close the popup. Transparent keeps it
        // invisible.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }
}
