package com.zalnonix.frame.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** Button whose colour shows its state: dimmed while disabled, darker while pressed. */
class ColorButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Disabled wins over pressed. This runs on every drawable state change, so alpha always
        // follows the current state.
        alpha = when {
            !isEnabled -> 0.4f
            isPressed -> 0.7f
            else -> 1f
        }
    }
}
