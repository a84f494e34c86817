package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The crop page of one card side: shows the result's picture turned by its rotation, with the crop
 * quadrilateral over it. In [CropMode.CROP] a drag moves the nearest corner; the corners are kept in
 * the result's points (in the turned picture's pixels, as LocalRepository.saveImage crops them); the mode
 * listener hears CROP once corners move and FULL when the whole picture is kept again.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var bean: RCOcrResultBean? = null
    private var source: Bitmap? = null
    private var shown: Bitmap? = null
    private val toView = Matrix()
    private val toBitmap = Matrix()
    private var mode = CropMode.CROP
    private var onCropModeChange: ((CropMode) -> Unit)? = null
    /**
     * The index of the corner being dragged; -1 when no drag is under way.
     */
    private var dragged = -1
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(30, 136, 229)
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(30, 136, 229) }

    private var onTouchDown: (() -> Unit)? = null
    private var onTouchUp: (() -> Unit)? = null

    /** While a dialog covers the picture, drags do nothing. */
    var isDialogShowing = false

    /** The crop corners in the shown picture's pixels. */
    val cropPoints: Array<Point>
        get() = corners().map { Point(it.x.toInt(), it.y.toInt()) }.toTypedArray()

    /** Four corners that enclose some area. */
    fun isValidPoints(points: Array<Point>?): Boolean {
        if (points == null || points.size != 4) return false
        // Shoelace sum, twice the signed area, added up in Long so large pixel values cannot
        // overflow Int. Square (0,0),(10,0),(10,10),(0,10) gives 200. Either winding passes;
        // corners on one line, or a symmetric crossed shape such as (0,0),(10,10),(10,0),(0,10),
        // sum to 0 and fail.
        var area = 0L
        for (i in 0 until 4) {
            val a = points[i]
            val b = points[(i + 1) % 4]
            area += a.x.toLong() * b.y - b.x.toLong() * a.y
        }
        return area != 0L
    }

    /** The picture as shown (turned by the result's rotation). */
    val bitmap: Bitmap?
        get() = shown

    // The result's rotation, whole-picture flag and corners before each edit, for undo
    private val history = ArrayList<Triple<Int, Boolean, List<PointF>>>()

    private fun remember() {
        val result = bean ?: return
        // Each point is copied, so later edits of the list cannot change a saved step.
        history.add(Triple(result.rotate, result.isCropAll, result.points.map { PointF(it.x, it.y) }))
    }

    /** Takes back the last turn, whole-picture choice or corner drag. */
    fun undo() {
        val result = bean ?: return
        // With no saved steps, undo does nothing.
        val (rotate, cropAll, points) = history.removeLastOrNull() ?: return
        result.points = points
        result.isCropAll = cropAll
        // The listener hears the mode that matches the restored whole-picture flag.
        onCropModeChange?.invoke(if (cropAll) CropMode.FULL else CropMode.CROP)
        // The turned picture is rebuilt only when the rotation differs; otherwise a redraw shows
        // the restored corners.
        if (result.rotate != rotate) {
            result.rotate = rotate
            updateShown()
        } else {
            invalidate()
        }
    }

    /** Back to the picture as it came: not turned, the whole picture kept. */
    fun reset() {
        val result = bean ?: return
        // Saved first, so a reset can itself be undone.
        remember()
        result.rotate = 0
        result.isCropAll = true
        result.points = ArrayList()
        onCropModeChange?.invoke(CropMode.FULL)
        updateShown()
    }

    fun setOnCropModeChange(listener: (CropMode) -> Unit) {
        onCropModeChange = listener
    }

    fun setOnTouchDown(listener: () -> Unit) {
        onTouchDown = listener
    }

    fun setOnTouchUp(listener: () -> Unit) {
        onTouchUp = listener
    }

    /** Shows [bitmap] in place of the result's picture (a filtered or restored copy). */
    fun setImageBitmap(bitmap: Bitmap) {
        source = bitmap
        updateShown()
    }

    /** Keeps [filter] for the result and shows the picture through it. */
    fun setFilter(filter: RCFilter) {
        val result = bean ?: return
        result.filter = filter
        // The original file is decoded each time, so filters do not stack on an already filtered
        // picture. The filter is kept even when the file cannot be read; the picture then stays as
        // it is.
        val original = BitmapFactory.decodeFile(result.originalFile) ?: return
        MainScope().launch {
            // updateShown turns the filtered copy by the result's current rotation.
            setImageBitmap(BitmapUtils.filterBitmap(filter, original))
        }
    }

    /**
     * 270 clockwise is a quarter turn to the left: from 0 it gives 270, and from 270 it gives 180.
     */
    fun rotateLeft() = turn(270)

    fun rotateRight() = turn(90)

    /** Keeps the whole picture: the crop corners go back to its edges. */
    fun cropAll() {
        val result = bean ?: return
        remember()
        result.isCropAll = true
        result.points = ArrayList()
        onCropModeChange?.invoke(CropMode.FULL)
        invalidate()
    }

    /** Shows [result]'s original picture; its rotation and crop points are edited in place. */
    fun setData(result: RCOcrResultBean) {
        bean = result
        // An unreadable file leaves nothing shown, and touches are then ignored.
        source = BitmapFactory.decodeFile(result.originalFile)
        updateShown()
    }

    /** Switches between moving the crop corners and leaving them still. */
    fun flip() {
        // This field only ever holds CROP or ROTATE; FULL reaches only the listener.
        mode = if (mode == CropMode.CROP) CropMode.ROTATE else CropMode.CROP
        onCropModeChange?.invoke(mode)
    }

    /** Turns the picture a quarter clockwise; the crop goes back to the whole picture. */
    fun rotate() = turn(90)

    private fun turn(degrees: Int) {
        val result = bean ?: return
        remember()
        result.rotate = (result.rotate + degrees) % 360
        // The corners are in the turned picture's pixels and no longer fit after a turn, so the
        // whole picture is kept.
        result.isCropAll = true
        result.points = ArrayList()
        updateShown()
    }

    private fun updateShown() {
        val bitmap = source
        val result = bean
        // Rotation 0 shows the source itself, with no copy. A 90 or 270 turn swaps width and
        // height, for example 4000x3000 becomes 3000x4000.
        shown = if (bitmap == null || result == null || result.rotate == 0) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(result.rotate.toFloat()) }, true)
        // The shown picture's size may have changed.
        requestLayout()
        invalidate()
    }

    /** The crop corners in the shown picture's pixels: the result's points, or the whole picture. */
    private fun corners(): List<PointF> {
        val bitmap = shown ?: return emptyList()
        val points = bean?.points
        // Only four stored points count; otherwise the picture's edges, clockwise from top-left.
        // The result's own list is returned, not a copy.
        if (bean?.isCropAll == false && points != null && points.size == 4) return points
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        return listOf(PointF(0f, 0f), PointF(w, 0f), PointF(w, h), PointF(0f, h))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = shown ?: return
        // The whole picture is fitted, aspect kept and centred: a 2000x1000 picture in a 1000x1000
        // view is scaled by 0.5 and drawn from y 250 to 750. The inverse maps touches back to
        // picture pixels, so before the first draw both matrices are the identity.
        toView.setRectToRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        toView.invert(toBitmap)
        canvas.drawBitmap(bitmap, toView, null)
        val mapped = corners().map { mapPoint(toView, it) }
        val path = Path()
        mapped.forEachIndexed { i, p -> if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y) }
        path.close()
        canvas.drawPath(path, linePaint)
        mapped.forEach { canvas.drawCircle(it.x, it.y, 12f, cornerPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = bean ?: return false
        // Returning false on the press means Android sends no more events of that gesture here.
        if (mode != CropMode.CROP || shown == null || isDialogShowing) return false
        val touched = mapPoint(toBitmap, PointF(event.x, event.y))
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onTouchDown?.invoke()
                val points = corners()
                // The nearest corner is taken however far away it is; there is no touch radius.
                dragged = points.indices.minByOrNull { distance(points[it], touched) } ?: -1
                // Saved on every press, so each drag is one undo step, even one that moves
                // nothing.
                remember()
            }
            MotionEvent.ACTION_MOVE -> if (dragged >= 0) {
                val bitmap = shown!!
                // Copied so the list corners() returned, possibly the result's own, is not edited
                // in place.
                val points = corners().map { PointF(it.x, it.y) }
                // A corner cannot leave the picture.
                points[dragged].set(touched.x.coerceIn(0f, bitmap.width.toFloat()), touched.y.coerceIn(0f, bitmap.height.toFloat()))
                result.points = points
                // The first move out of whole-picture mode switches to CROP and tells the listener
                // once.
                if (result.isCropAll) {
                    result.isCropAll = false
                    onCropModeChange?.invoke(CropMode.CROP)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragged = -1
                onTouchUp?.invoke()
            }
        }
        return true
    }

    private fun mapPoint(matrix: Matrix, point: PointF): PointF {
        val xy = floatArrayOf(point.x, point.y)
        matrix.mapPoints(xy)
        return PointF(xy[0], xy[1])
    }

    private fun distance(a: PointF, b: PointF): Float = Math.hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble()).toFloat()
}
