/*
 * Draws the seek bar as a ring: a light grey full circle with a blue arc for progress.
 * super.onDraw is not called, so the default bar is not drawn.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** A seek bar drawn as a ring: the played part of [getMax] is the arc. */
class CircleSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val oval = RectF()

    fun setMaxProgress(max: Int) {
        this.max = max
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by half the stroke width so the ring is not clipped at the view's edges.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.LTGRAY
        canvas.drawOval(oval, paint)
        paint.color = Color.rgb(47, 107, 255)
        // The arc starts at twelve o'clock and runs clockwise, so progress 25 of max 100 sweeps 90
        // degrees. A max of 0 draws no arc.
        if (max > 0) canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
    }
}
