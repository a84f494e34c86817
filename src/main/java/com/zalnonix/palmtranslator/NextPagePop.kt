package com.zalnonix.palmtranslator

import android.app.Activity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** Tip on a result of several pages: swipe for the next page. Closes on a touch outside. */
class NextPagePop(activity: Activity) : PopupWindow(
    TextView(activity).apply {
        setText(R.string.ocr_result_next_page)
        /**
         * The colours are ARGB longs; toInt keeps their bits. The padding is in pixels.
         */
        setBackgroundColor(0xFF424242.toInt())
        setTextColor(0xFFFFFFFF.toInt())
        setPadding(24, 16, 24, 16)
    },
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        // Lets a touch outside the popup dismiss it.
        isOutsideTouchable = true
    }
}
