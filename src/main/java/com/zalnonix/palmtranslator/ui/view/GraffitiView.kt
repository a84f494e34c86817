/*
 * A drawing pad that records each finger stroke as a Stroke. Each stroke keeps the paint's colour
 * and width as they were when the finger went down. ACTION_DOWN starts a new stroke and empties
 * the undone list, ACTION_MOVE extends the last stroke, and ACTION_UP finishes it and reports both
 * list sizes to the listener. onDraw repaints every stored stroke in order, using a copy of paint
 * set to that stroke's own colour and width.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A pad for a handwritten signature: each finger stroke becomes a path drawn in the paint's colour and width. */
class GraffitiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** One drawn stroke, with the colour and width it was drawn in. */
    class Stroke(val path: Path, val color: Int, val width: Float)

    /** Told the number of drawn and of undone strokes whenever they change. */
    fun interface OnPathChangeListener {
        fun onPathChanged(pathCount: Int, undoneCount: Int)
    }

    var paths: MutableList<Stroke>? = mutableListOf()
    var undonePaths: MutableList<Stroke>? = mutableListOf()
    var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
        strokeWidth = 10f
    }
    var paintColor = Color.BLACK
    var strokeWidth = 10
    private var pathChangeListener: OnPathChangeListener? = null

    fun setOnPathChangeListener(listener: OnPathChangeListener) {
        pathChangeListener = listener
    }

    fun notifyPathChanged() {
        // A null list counts as 0.
        pathChangeListener?.onPathChanged(paths?.size ?: 0, undonePaths?.size ?: 0)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path().apply { moveTo(event.x, event.y) }
                // The colour and width are copied at the start of the stroke, so a later change to
                // paint does not recolour strokes already drawn. paint must be non-null when a
                // touch starts.
                paths?.add(Stroke(path, paint!!.color, paint!!.strokeWidth))
                // Starting a new stroke drops the redo history, so the next report shows 0 undone
                // strokes.
                undonePaths?.clear()
            }
            MotionEvent.ACTION_MOVE -> paths?.lastOrNull()?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                paths?.lastOrNull()?.path?.lineTo(event.x, event.y)
                // Counts are reported only when a stroke ends, not on each down or move.
                notifyPathChanged()
            }
        }
        invalidate()
        // Returning true for every event keeps the gesture on this view, so MOVE and UP events
        // keep arriving after DOWN.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Works on a copy, so the per-stroke colour and width changes below never alter the shared
        // paint.
        val strokePaint = Paint(paint)
        paths?.forEach {
            strokePaint.color = it.color
            strokePaint.strokeWidth = it.width
            canvas.drawPath(it.path, strokePaint)
        }
    }
}
