/*
 * Forces the card's height from the width the parent gives it, keeping the A4 portrait ratio
 * whatever height the parent offers.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

/**
 * 保证控件是A4的宽高比 ISO216 标准
 * 高度 = 宽度 / 小幅纸张宽高(70.7) = 宽度 / 0.70827067
 */
class A4CardView : CardView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var realWidth = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 708 px gives 708 / 0.70827067 ≈ 999.6, which is truncated to
        // 999. The EXACTLY mode replaces the parent's height constraint.
        var heightSpec = MeasureSpec.makeMeasureSpec((realWidth / 0.70827067f).toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

}
