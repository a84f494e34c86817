/*
 * Toggles a right-side clear icon from a text watcher and empties the text when a touch lifts over
 * it; clearing fires the watcher, which then hides the icon.
 */
package com.zalnonix.frame.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/** Edit text with a clear icon at its end while it holds text; tapping the icon empties it. */
class ClearEditTextView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /**
     * Half the intrinsic size; bounds must be set because setCompoundDrawables draws each drawable
     * at its own bounds.
     */
    private val clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
        setBounds(0, 0, intrinsicWidth / 2, intrinsicHeight / 2)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showClearIcon(!s.isNullOrEmpty())
        })
    }

    private fun showClearIcon(show: Boolean) {
        val d = compoundDrawables
        // Keeps the left, top and bottom drawables; only the right slot changes.
        setCompoundDrawables(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // The hit area starts one icon width in from the right padding: width 400, paddingRight 20
        // and an icon 48 wide give x ≥ 332; any other touch goes to the base class.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()) {
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }
}
