/*
 * ConstraintLayout whose height is forced to four thirds of its width, giving a 3:4
 * width-to-height frame.
 */
package com.zalnonix.album.camerax

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 高度比例3:4
 */
class AspectRatio43View : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A width spec size of 300 yields an EXACTLY height spec of 400, while the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
            ((MeasureSpec.getSize(widthMeasureSpec) * 4) / 3.0f).toInt(),
            MeasureSpec.EXACTLY)
        )
    }
}
