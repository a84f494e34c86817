/*
 * Draws a rule-of-thirds grid: two horizontal and two vertical white lines split the view into
 * nine equal cells. The paint is built lazily once, with its stroke width taken from a dimension
 * resource.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zalnonix.palmtranslator.R

class GridLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val mPaint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
            strokeWidth = resources.getDimension(R.dimen._2sdp)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // For example, a width of 300 gives vertical lines at x = 100 and 200, because 1 until 3
        // yields 1 and 2.
        val width = (this.measuredWidth * 1f) / 3
        val height = (this.measuredHeight * 1f) / 3
        (1 until 3).forEach {
            canvas?.drawLine(0f, height * it, this.measuredWidth.toFloat(), height * it, mPaint)
        }
        (1 until 3).forEach {
            canvas?.drawLine(width * it, 0f, width * it, this.measuredHeight.toFloat(), mPaint)
        }
    }
}
