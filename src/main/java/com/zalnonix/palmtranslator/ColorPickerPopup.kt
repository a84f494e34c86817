/*
 * Popup of colour swatches for signature ink. Each direct child of the inflated row acts as a
 * swatch, and its background colour is the value it reports. A tap calls onColorSelected and then
 * closes the popup.
 */
package com.zalnonix.palmtranslator

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity

/** The signature pad's ink colours: a row of swatches; a tap hands its colour on and closes the row. */
class ColorPickerPopup(context: AppCompatActivity) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.color_picker_popup, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    /**
     * Read at tap time, so it can be set after construction; when it is null, a tap only closes
     * the popup.
     */
    var onColorSelected: ((Int) -> Unit)? = null

    init {
        // A background drawable is set so that taps outside the popup can close it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        val row = contentView as ViewGroup
        for (i in 0 until row.childCount) {
            val swatch = row.getChildAt(i)
            swatch.setOnClickListener {
                // The swatch background must be a ColorDrawable or this cast fails; the callback
                // runs before the popup closes.
                onColorSelected?.invoke((swatch.background as ColorDrawable).color)
                dismiss()
            }
        }
    }
}
