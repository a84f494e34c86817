/*
 * Squares the frame by measuring it, and so its children, with the width's spec on both axes.
 */
package com.zalnonix.frame.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame whose height always equals its width. */
class SquareLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is dropped.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
