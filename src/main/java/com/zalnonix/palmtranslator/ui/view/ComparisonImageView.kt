/*
 * Draws two bitmaps stretched over the whole view: the result first, then the original clipped to
 * the part before the divider, then a white line at the divider. split holds the divider as a
 * fraction of the width, or of the height when vertical, and every touch moves it.
 */
package com.zalnonix.palmtranslator.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A photo before and after processing in one frame: the original shows before the divider, the result after
 * it; dragging moves the divider.
 */
class ComparisonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var before: Bitmap? = null
    private var after: Bitmap? = null
    /**
     * A fraction from 0 to 1 that starts at the middle.
     */
    private var split = 0.5f
    private var vertical = false
    private val linePaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 4f
    }
    private val frame = Rect()

    /** Compares two drawable resources (the examples). */
    fun setDrawables(beforeRes: Int, afterRes: Int) {
        before = BitmapFactory.decodeResource(resources, beforeRes)
        after = BitmapFactory.decodeResource(resources, afterRes)
        invalidate()
    }

    /** Compares two image files; [vertical] puts the original above the divider instead of left of it. */
    fun loadImages(beforePath: String, afterPath: String, vertical: Boolean) {
        // A file that fails to decode leaves that side null, and onDraw skips it.
        before = BitmapFactory.decodeFile(beforePath)
        after = BitmapFactory.decodeFile(afterPath)
        this.vertical = vertical
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frame.set(0, 0, width, height)
        // A width of 800 with split 0.25 puts the cut at pixel 200.
        val cut = if (vertical) (height * split).toInt() else (width * split).toInt()
        after?.let { canvas.drawBitmap(it, null, frame, null) }
        before?.let {
            canvas.save()
            // The clip limits the original to the part before the cut, and restore removes the
            // clip before the line is drawn.
            if (vertical) canvas.clipRect(0, 0, width, cut) else canvas.clipRect(0, 0, cut, height)
            canvas.drawBitmap(it, null, frame, null)
            canvas.restore()
        }
        if (vertical) canvas.drawLine(0f, cut.toFloat(), width.toFloat(), cut.toFloat(), linePaint)
        else canvas.drawLine(cut.toFloat(), 0f, cut.toFloat(), height.toFloat(), linePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val size = if (vertical) height else width
        // A zero size before layout returns false, which also avoids dividing by zero.
        if (size <= 0) return false
        // Any action, whether down, move or up, moves the divider, clamped to the edges.
        split = ((if (vertical) event.y else event.x) / size).coerceIn(0f, 1f)
        invalidate()
        return true
    }

    companion object {
        /**
         * Not read in this file.
         */
        const val DEFAULT_STYLE = 0
    }
}
