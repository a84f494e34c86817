/*
 * A CardView whose height always follows its width, so it lays out square.
 */
package com.zalnonix.frame.views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class SquareCardView : CardView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed as the height spec. For example, an exact 200px width also
        // measures the height at 200px.
        super.onMeasure(widthMeasureSpec,widthMeasureSpec)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
