/*
 * Shows an image with pinch zoom and pan, and draws boxes over the OCR word positions that the
 * user can select by tapping or by sliding one finger. setUp reads the image file's pixel size to
 * derive imageScale and imageRect; onDraw then maps each word's four vertices into view space,
 * rotates them by the OCR angle, applies the user's zoom and pan from suppMatrix, and stores the
 * resulting paths in wordPaths for hit testing. Touches go through onTouch, first to a
 * GestureDetector (taps, long press) and otherwise to a ScaleGestureDetector and a hand-written
 * drag tracker, where drags with more than one finger pan and one-finger drags select words. The
 * matrix set on the image is baseMatrix (fit for the scale type) followed by suppMatrix (user zoom
 * and pan), and alignImageInView re-centres or edge-aligns the result. Selection state is reported
 * through OnSelectChangeListener after setUp and on single-pointer ACTION_UP.
 */
package com.zalnonix.palmtranslator.ui.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Matrix.ScaleToFit
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.VelocityTracker
import android.view.View
import android.view.View.OnLongClickListener
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.ImageView.ScaleType
import android.widget.OverScroller

import androidx.appcompat.widget.AppCompatImageView

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCImageSize
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCWordsPosition

import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class BoxToChoseImageView @JvmOverloads constructor(
    context: Context, attr: AttributeSet?, defStyle: Int = 0
) : AppCompatImageView(context, attr, defStyle), ViewTreeObserver.OnGlobalLayoutListener, View.OnTouchListener {
    /**
     * Shared by onDraw for both the fill and stroke passes, so its style and colour are
     * overwritten before each drawPath.
     */
    private var paint: Paint = Paint()
    var ocrResult: RCOcrResultBean? = null

    // 标注框之间的间隙
    private var boxPadding = 8f
    /**
     * Outline colour drawn around each box; unselectedColor and selectedColor fill a box according
     * to its word's selected flag.
     */
    private val strokeColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Box outlines from the last onDraw, keyed by index into wordsPosition; selectWordsAtPoint
     * hit-tests against these, so selection only works after at least one draw.
     */
    private val wordPaths: MutableMap<Int, Path> = LinkedHashMap()
    /**
     * Pixels on screen per image pixel, set in setUp; multiplies OCR vertex coordinates and
     * boxPadding in onDraw.
     */
    var imageScale = 1f
        private set
    /**
     * Rectangle the image occupies in view coordinates at setUp time; its left/top offset the
     * scaled vertices and its centre is the rotation pivot.
     */
    var imageRect = RectF()
        private set

    private var rotateMatrix = Matrix()

    /**
     * Last known layout bounds, compared in onGlobalLayout so the base matrix is rebuilt only when
     * the view actually moves or resizes.
     */
    private var lastTop = 0
    private var lastRight = 0
    private var lastBottom = 0
    private var lastLeft = 0

    /**
     * Each setter checks the new value against the other two current values, so min < mid < max
     * must hold after every single assignment; widening the range has to be done in an order that
     * keeps it strict.
     */
    var minScale = DEFAULT_MIN_SCALE
        set(value) {
            checkZoomLevels(value, midScale, maxScale)
            field = value
        }
    var midScale = DEFAULT_MID_SCALE
        set(value) {
            checkZoomLevels(minScale, value, maxScale)
            field = value
        }

    /**
     * Returns the maximum supported scale
     */
    var maxScale = DEFAULT_MAX_SCALE
        /**
         * Allows to set the maximum scale
         *
         * @param maxScale maximum zooming scale
         */
        set(maxScale) {
            checkZoomLevels(minScale, midScale, maxScale)
            field = maxScale
        }
    var allowParentInterceptOnEdge = true

    /**
     * Fit of the drawable to the view for the current scale type; rebuilt by resetBaseMatrix.
     */
    private val baseMatrix: Matrix = Matrix()
    private val displayMatrix: Matrix = Matrix()
    /**
     * User zoom and pan applied after baseMatrix; its scale X entry is what the scale property
     * reports.
     */
    private val suppMatrix: Matrix = Matrix()
    /**
     * Reused by getDisplayRectFor and returned directly, so a returned rectangle is overwritten by
     * the next call.
     */
    private val displayRectBuffer: RectF = RectF()
    private val matrixValues = FloatArray(9)

    // Listeners
    private var photoTapListener: OnPhotoTapListener? = null
    private var viewTapListener: OnViewTapListener? = null
    private var longClickListener: OnLongClickListener? = null
    var onSelectChangeListener: OnSelectChangeListener? = null
    private var scaleType: ScaleType = ScaleType.FIT_CENTER

    // Gesture Detectors
    private var gestureListener: TouchGestureListener? = null
    private var flingRunnable: FlingRunnable? = null

    // Edge detection
    private var scrollEdge = EDGE_BOTH

    private var isZoomEnabled = false

    init {
        RectF()
        paint.isAntiAlias = true
        // Calls the superclass directly because this class's setScaleType rejects MATRIX; the
        // requested scaleType field stays FIT_CENTER.
        super.setScaleType(ScaleType.MATRIX)
        setOnTouchListener(this)
        gestureListener = TouchGestureListener(context)
        // Must follow creation of gestureListener, and triggers updateZoomState, which builds the
        // base matrix if a drawable is already set.
        setIsZoomEnabled(true)
    }

    interface OnPhotoTapListener {
        fun onPhotoTap(view: View?, x: Float, y: Float)
    }

    interface OnSelectChangeListener {
        fun onSelectChanged(select: Boolean)
    }

    interface OnViewTapListener {
        fun onViewTap(view: View?, x: Float, y: Float)
    }

    /**
     * Enabling rebuilds the base matrix and clears user zoom; disabling keeps only baseMatrix and
     * re-aligns.
     */
    fun setIsZoomEnabled(isZoomEnabled: Boolean) {
        this.isZoomEnabled = isZoomEnabled
        updateZoomState()
    }

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        photoTapListener = listener
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        viewTapListener = listener
    }

    /**
     * 选择滑动停留位置的内容
     */
    fun selectWordsAtPoint(ev: MotionEvent, click: Boolean) {
        val ocrResult = this.ocrResult ?: return
        val bean = ocrResult.wordsPosition ?: return
        val x = ev.x
        val y = ev.y
        // For each stored box the path is turned into a Region clipped to its own bounds so that
        // the touch point can be tested against the exact quadrilateral rather than its bounding
        // box.
        wordPaths.forEach { (t, u) ->
            val rectF = RectF()
            u.computeBounds(rectF, true)
            val region = Region()
            region.setPath(u, Region(Rect(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt())))
            // The size check guards against wordPaths holding indices from an older, longer
            // wordsPosition list.
            if (region.contains(x.toInt(), y.toInt()) && bean.size > t) {
                // A tap toggles the word, while a drag only ever adds to the selection, so sliding
                // back over a word never deselects it.
                if (click) {
                    bean[t].selected = !bean[t].selected
                } else {
                    bean[t].selected = true
                }
            }
        }
        this.invalidate()
    }

    /**
     * Returns the current scale value
     *
     * @return the current scale value
     */
    val scale: Float
        get() {
            suppMatrix.getValues(matrixValues)
            return matrixValues[MSCALE_X]
        }

    /**
     * Computes a correction for suppMatrix: deltaX holds the vertical shift and deltaY the
     * horizontal shift, and both are passed to postTranslate as (deltaY, deltaX).
     */
    private fun alignImageInView() {
        val displayRect = getDisplayRectFor(this.getDisplayMatrix())
        if (displayRect != null) {
            var deltaX = 0f
            val view = this
            val viewHeight = view.height.toFloat()
            val height = displayRect.height()
            var deltaY = 0f
            // When the image is shorter than the view it is placed by scale type; otherwise a gap
            // at the top or bottom is closed. Example: view height 1000, image height 600, top 100
            // with FIT_CENTER gives (1000-600)/2-100 = 100.
            deltaX = if (height <= viewHeight) {
                when (scaleType) {
                    ScaleType.FIT_START -> -displayRect.top
                    ScaleType.FIT_END -> viewHeight - height - displayRect.top
                    else -> (viewHeight - height) / 2 - displayRect.top
                }
            } else if (displayRect.top > 0) {
                -displayRect.top
            } else if (displayRect.bottom < viewHeight) {
                viewHeight - displayRect.bottom
            } else {
                0f
            }
            val viewWidth = view.width.toFloat()
            val width = displayRect.width()
            // The same placement horizontally; the branch taken also records scrollEdge, so an
            // image narrower than the view counts as touching both edges.
            if (width <= viewWidth) {
                deltaY = when (scaleType) {
                    ScaleType.FIT_START -> -displayRect.left
                    ScaleType.FIT_END -> viewWidth - width - displayRect.left
                    else -> (viewWidth - width) / 2 - displayRect.left
                }
                scrollEdge = EDGE_BOTH
            } else if (displayRect.left > 0) {
                scrollEdge = EDGE_LEFT
                deltaY = -displayRect.left
            } else if (displayRect.right < viewWidth) {
                deltaY = viewWidth - displayRect.right
                scrollEdge = EDGE_RIGHT
            } else {
                scrollEdge = EDGE_NONE
            }
            // Finally actually translate the matrix
            suppMatrix.postTranslate(deltaY, deltaX)
        }
    }

    /**
     * Combines the base matrix with the support matrix and returns the result
     */
    fun getDisplayMatrix(): Matrix {
        displayMatrix.set(baseMatrix)
        displayMatrix.postConcat(suppMatrix)
        return displayMatrix
    }

    /**
     * Helper method that maps the supplied Matrix to the current Drawable
     *
     * @param matrix - Matrix to map Drawable against
     * @return RectF - Displayed Rectangle
     */
    private fun getDisplayRectFor(matrix: Matrix): RectF? {
        val d = drawable
        if (d != null) {
            displayRectBuffer[0f, 0f, d.intrinsicWidth.toFloat()] = d.intrinsicHeight.toFloat()
            matrix.mapRect(displayRectBuffer)
            return displayRectBuffer
        }
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered while attached so onGlobalLayout can rebuild the base matrix after size
        // changes; removed on detach.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeGlobalOnLayoutListener(this)
    }

    /**
     * 标注出选择区域的图片
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val ocrResult = this.ocrResult
        val words = ocrResult?.wordsPosition ?: return
        // Example: boxPadding 8 and imageScale 0.5 give 4 view pixels of outward padding per side.
        val padding = boxPadding * imageScale // 间隙值随着图片缩放而变化
        wordPaths.clear()
        // 旋转矩阵
        rotateMatrix.reset()
        // Rotation by the OCR angle is applied to the box corners around imageRect's centre, not
        // to the image itself.
        if (ocrResult.imageSize != null && ocrResult.imageSize!!.angle != 0f) {
            rotateMatrix.postRotate(
                ocrResult.imageSize!!.angle,
                imageRect.centerX(), imageRect.centerY()
            )
        }
        //标注框
        words.foldIndexed(words) { index, result, sectLocation ->
            val vtLocations = sectLocation.vertexes_location
            // Only words with exactly four vertices get a box; others are neither drawn nor
            // selectable.
            if (vtLocations.size == 4) {
                val leftTop = PointF()
                // Each corner is scaled into view space and pushed outward by padding. Example:
                // vertex (100, 50), imageScale 0.5, padding 4, imageRect left 0 and top 180 gives
                // leftTop (46, 201).
                leftTop.x =
                    vtLocations[0].x * imageScale - padding + imageRect.left // 左上角点x值减小，y值减小
                leftTop.y =
                    vtLocations[0].y * imageScale - padding + imageRect.top
                val rightTop = PointF()
                rightTop.x =
                    vtLocations[1].x * imageScale + padding + imageRect.left// 右上角点x值增大，y值减小
                rightTop.y =
                    vtLocations[1].y * imageScale - padding + imageRect.top
                val rightBottom = PointF()
                rightBottom.x =
                    vtLocations[2].x * imageScale + padding + imageRect.left // 右下角点x值增大，y值增大
                rightBottom.y =
                    vtLocations[2].y * imageScale + padding + imageRect.top
                val leftBottom = PointF()
                leftBottom.x =
                    vtLocations[3].x * imageScale - padding + imageRect.left // 左下角点x值减小，y值增大
                leftBottom.y =
                    vtLocations[3].y * imageScale + padding + imageRect.top
                //生成四边顶点组，生成Path
                val points =
                    floatArrayOf(leftTop.x, leftTop.y, rightTop.x, rightTop.y, rightBottom.x, rightBottom.y, leftBottom.x, leftBottom.y)
                canvas.save()
                // Order matters: rotation is done in image-placement space first, then suppMatrix
                // adds the user's zoom and pan on top.
                rotateMatrix.mapPoints(points)
                suppMatrix.mapPoints(points)
                val pathRectangle = Path().apply {
                    moveTo(points[0], points[1])
                    lineTo(points[2], points[3])
                    lineTo(points[4], points[5])
                    lineTo(points[6], points[7])
                    lineTo(points[0], points[1])
                }
                paint.style = Paint.Style.FILL
                paint.color = if (sectLocation.selected) selectedColor else unselectedColor
                canvas.drawPath(pathRectangle, paint)
                paint.color = strokeColor
                paint.style = Paint.Style.STROKE
                canvas.drawPath(pathRectangle, paint)
                // Stored after drawing so a later touch hit-tests exactly the shape that is on
                // screen.
                wordPaths[index] = pathRectangle
                canvas.restore()
            }
            result
        }
    }

    override fun onGlobalLayout() {
        if (isZoomEnabled) {
            // Update our base matrix, as the bounds have changed
            val top = top
            val right = right
            val bottom = bottom
            val left = left

            // Check to see if the bounds have changed
            if (top != lastTop || bottom != lastBottom || left != lastLeft || right != lastRight) {
                resetBaseMatrix(drawable)
                lastTop = top
                lastRight = right
                lastBottom = bottom
                lastLeft = left
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var handled = false
        if (isZoomEnabled) {
            when (event.action) {
                // A new touch stops any running fling so the image does not keep moving under the
                // finger.
                MotionEvent.ACTION_DOWN -> {
                    // First, disable the Parent from intercepting the touch
                    // event
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                    flingRunnable?.apply {
                        (scrollerHolder.scroller as OverScroller).forceFinished(true)
                        flingRunnable = null
                    }
                }
                // Zooming below minScale is allowed during the pinch (down to 0.75 in onScale); on
                // release the image animates back to minScale around the display rectangle's
                // centre.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scale < minScale) {
                    displayRect?.apply {
                        v.post(ZoomAnimator(scale, minScale, centerX(), centerY()))
                        handled = true
                    }
                }
                else -> {
                }
            }
            // Try the Scale/Drag detector
            gestureListener?.apply {
                // Pinch and drag handling run only when the GestureDetector did not consume the
                // event.
                if (!gestureDetector.onTouchEvent(event)) {
                    scaleDetector.onTouchEvent(event)
                    val pointerCount = event.pointerCount
                    var x = 0f
                    var y = 0f
                    // The focus point is the average of all pointers. When the pointer count
                    // changes, dragging restarts from the new focus so adding or lifting a finger
                    // does not make the image jump.
                    for (i in 0 until pointerCount) {
                        x += event.getX(i)
                        y += event.getY(i)
                    }
                    val pointerCountFloat = pointerCount.toFloat()
                    x /= pointerCountFloat
                    y /= pointerCountFloat
                    if (pointerCountFloat != lastPointerCount) {
                        isDragging = false
                        velocityTracker?.clear()
                        lastFocusX = x
                        lastFocusY = y
                    }
                    lastPointerCount = pointerCountFloat
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            velocityTracker?.clear() ?: run { velocityTracker = VelocityTracker.obtain() }
                            velocityTracker?.addMovement(event)
                            lastFocusX = x
                            lastFocusY = y
                            isDragging = false
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val dx = x - lastFocusX
                            val dy = y - lastFocusY
                            if (!isDragging) {
                                // A drag starts only once the focus has moved touchSlop from the
                                // last focus. Example: slop 8, dx 6, dy 6 gives sqrt(72) about
                                // 8.49, which starts the drag.
                                isDragging = sqrt((dx * dx).toDouble() + dy * dy) >= touchSlop
                            }
                            if (isDragging) {
                                drawable?.let { d ->
                                    if (pointerCount > 1) {
                                        suppMatrix.postTranslate(dx, dy)
                                        refreshDisplayMatrix(this@BoxToChoseImageView)
                                        // Only allow the ViewPager to scroll when the user
                                        // has panned the image to the end of its axis
                                        when {
                                            allowParentInterceptOnEdge && !gestureListener!!.scaleDetector.isInProgress -> {
                                                this@BoxToChoseImageView.apply {
                                                    // Hands the gesture back to the parent only when the
                                                    // image is against the edge in the direction of
                                                    // travel, or fits horizontally, and no pinch is in
                                                    // progress.
                                                    if (scrollEdge == EDGE_BOTH || scrollEdge == EDGE_LEFT && dx >= 1f || scrollEdge == EDGE_RIGHT && dx <= -1f) {
                                                        parent?.requestDisallowInterceptTouchEvent(false)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                lastFocusX = x
                                lastFocusY = y
                                velocityTracker?.addMovement(event)
                                // Selection follows the finger during a single-pointer drag.
                                if (event.pointerCount == 1) {
                                    selectWordsAtPoint(event, false)
                                }

                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            if (isDragging) {
                                lastFocusX = x
                                lastFocusY = y

                                // Calculate the velocity of the fling
                                velocityTracker?.let {
                                    it.addMovement(event)
                                    // Velocity in pixels per second; it is negated for the fling
                                    // because the scroller position moves opposite to the image.
                                    it.computeCurrentVelocity(1000)
                                    val vX = it.xVelocity
                                    val vY = it.yVelocity

                                    // Start a fling when fast enough and with more than one pointer
                                    if (hypot(
                                            abs(vX), abs(vY)
                                        ) >= minFlingVelocity && drawable != null && event.pointerCount > 1
                                    ) {
                                        flingRunnable = FlingRunnable(context)
                                        flingRunnable?.let {
                                            it.fling(
                                                width, height, (-vX).toInt(), (-vY).toInt(), displayRect
                                            )
                                            this@BoxToChoseImageView.post(flingRunnable)
                                        }
                                    }
                                }
                            }

                            // 更新选中状态
                            if (event.pointerCount == 1) {
                                onSelectChangeListener?.onSelectChanged(hasSelection())
                            }
                        }
                        // Clears the pointer count and releases the VelocityTracker; ACTION_DOWN
                        // obtains a new one.
                        MotionEvent.ACTION_CANCEL -> {
                            lastPointerCount = 0f
                            velocityTracker?.let {
                                it.recycle()
                                velocityTracker = null
                            }
                        }
                        else -> {
                        }
                    }
                }
                handled = true
            }
        }
        return handled
    }

    /**
     * Returns the current scale type in use by the ImageView.
     */
    override fun getScaleType(): ScaleType {
        return scaleType
    }

    /**
     * MATRIX is rejected because this view always drives the matrix itself; any other type
     * rebuilds the zoom state only when it changes.
     */
    override fun setScaleType(scaleType: ScaleType) {
        require(scaleType != ScaleType.MATRIX) {
            StringBuilder().append(scaleType.name).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
        }
        if (scaleType != this.scaleType) {
            this.scaleType = scaleType
            updateZoomState()
        }
    }

    // Image
    override fun setImageBitmap(bitmap: Bitmap) {
        super.setImageBitmap(bitmap)
        updateZoomState()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateZoomState()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateZoomState()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        updateZoomState()
    }

    /**
     * Applies the current zoom state to the image matrix.
     */
    private fun updateZoomState() {
        if (isZoomEnabled) {
            super.setScaleType(ScaleType.MATRIX)
            resetBaseMatrix(drawable)
        } else {
            suppMatrix.reset()
            imageMatrix = getDisplayMatrix()
            alignImageInView()
        }
    }

    /**
     * Stored here and invoked from the gesture listener's onLongPress instead of being passed to
     * View.
     */
    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        longClickListener = listener
    }

    /**
     * Gets the Display Rectangle of the currently displayed Drawable. The Rectangle is relative to
     * this View and includes all scaling and translations.
     *
     * @return - RectF of Displayed Drawable
     */
    val displayRect: RectF?
        get() {
            alignImageInView()
            return getDisplayRectFor(getDisplayMatrix())
        }

    /**
     * 选中内容
     */
    fun getSelectContent(): String {
        var content = ""
        val words = ocrResult?.wordsPosition
        if (words != null) {
            ocrResult?.selectContent = ""
            words.let { vtLocations ->
                var count = 0
                val sb = StringBuilder()
                vtLocations.forEach {
                    if (it.selected) {
                        count++
                        sb.append(it.words)
                    }
                }
                content = if (count == vtLocations.size || count == 0) "" else sb.toString()
            }
        }
        return content
    }

    /**
     * Resets the base matrix for the current scale type, and then displays its contents
     */
    private fun resetBaseMatrix(drawable: Drawable?) {
        drawable ?: return

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        baseMatrix.reset()

        val widthScale = viewWidth / drawableWidth
        val heightScale = viewHeight / drawableHeight

        val dw = drawableWidth.toFloat()
        val dh = drawableHeight.toFloat()

        when (scaleType) {
            ScaleType.CENTER -> baseMatrix.postTranslate((viewWidth - drawableWidth) / 2F, (viewHeight - drawableHeight) / 2F)
            ScaleType.CENTER_CROP -> {
                val scale = max(widthScale, heightScale)
                baseMatrix.postScale(scale, scale)
                baseMatrix.postTranslate((viewWidth - dw * scale) / 2F, (viewHeight - dh * scale) / 2F)
            }
            ScaleType.CENTER_INSIDE -> {
                val scale = min(1.0f, min(widthScale, heightScale))
                baseMatrix.postScale(scale, scale)
                baseMatrix.postTranslate((viewWidth - dw * scale) / 2F, (viewHeight - dh * scale) / 2F)
            }
            else -> {
                val mTempSrc = RectF(0f, 0f, dw, dh)
                val mTempDst = RectF(0f, 0f, viewWidth, viewHeight)
                when (scaleType) {
                    ScaleType.FIT_CENTER -> baseMatrix.setRectToRect(mTempSrc, mTempDst, ScaleToFit.CENTER)
                    ScaleType.FIT_START -> baseMatrix.setRectToRect(mTempSrc, mTempDst, ScaleToFit.START)
                    ScaleType.FIT_END -> baseMatrix.setRectToRect(mTempSrc, mTempDst, ScaleToFit.END)
                    ScaleType.FIT_XY -> baseMatrix.setRectToRect(mTempSrc, mTempDst, ScaleToFit.FILL)
                    else -> {
                    }
                }
            }
        }
        // The base fit replaces any previous user zoom, then the combined matrix is applied and
        // aligned.
        suppMatrix.reset()

        imageMatrix = getDisplayMatrix()
        alignImageInView()
    }

    private fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
        // Both checks are strict, so equal zoom levels are rejected with IllegalArgumentException.
        require(minZoom < midZoom) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        require(midZoom < maxZoom) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    }

    /**
     *检查是否有选中的单词
     */
    fun hasSelection(): Boolean {
        val bean = ocrResult
        val locations = ocrResult?.wordsPosition ?: return false
        if (bean != null && locations.isNotEmpty()) {
            locations.let {
                for (sectLocation in it) {
                    if (sectLocation.selected) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The file is read with inJustDecodeBounds, so only its width and height are decoded; a
     * failure leaves options null and nothing else changes.
     */
    fun setUp(data: RCOcrResultBean) {
        ocrResult = data
        // 设置缩放比
        val options = try {
            BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }.also {
                BitmapFactory.decodeFile(data.cropFile, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Depends on the current displayRect, so setUp must run after the drawable is set and laid
        // out, otherwise imageScale and imageRect stay unchanged.
        options?.let { optionsTemp ->
            displayRect?.let { ImageRect ->

                val scales = if (optionsTemp.outWidth >= optionsTemp.outHeight) {
                    (ImageRect.right - ImageRect.left) / optionsTemp.outWidth
                } else {
                    (ImageRect.bottom - ImageRect.top) / optionsTemp.outHeight
                }

                val pictureHeight: Float
                val pictureWidth: Float
                // OCR coordinates are measured against imageSize when present; otherwise the
                // file's own size is used. Example: with imageSize zero, 2160x1440 at 0.5 gives a
                // 1080x720 imageRect centred on the display rectangle.
                if (data.imageSize.height == 0 || data.imageSize.width == 0) { // 如果内容框位置数据没有图片的宽高数据，则根据图片大小作为基准
                    pictureHeight = optionsTemp.outHeight * scales
                    pictureWidth = optionsTemp.outWidth * scales
                } else { // 根据内容框位置数据返回的图片宽高作为基准
                    pictureHeight = data.imageSize.height * scales
                    pictureWidth = data.imageSize.width * scales
                }
                imageScale = scales
                imageRect = RectF(
                    ImageRect.centerX() - pictureWidth / 2,
                    ImageRect.centerY() - pictureHeight / 2,
                    ImageRect.centerX() + pictureWidth / 2,
                    ImageRect.centerY() + pictureHeight / 2
                )
                invalidate()
                onSelectChangeListener?.onSelectChanged(hasSelection())
            }
        }

    }

    /**
     * Steps user zoom by 7% per frame toward zoomTo around a fixed focal point. Example: from 0.8
     * to 1.0 the frames give 0.856, 0.916, 0.980, then 1.049, which overshoots, so the final ratio
     * 1.0 / 1.049 sets it exactly.
     */
    private inner class ZoomAnimator(
        currentZoom: Float, private val zoomTo: Float, private val focalX: Float, private val focalY: Float
    ) : Runnable {
        private val zoomFactor: Float = if (currentZoom < zoomTo) 1.07f else 0.93f // 每次调整的变化率
        override fun run() {
            suppMatrix.postScale(zoomFactor, zoomFactor, focalX, focalY)
            refreshDisplayMatrix(this@BoxToChoseImageView)
            val current = scale
            if (zoomFactor > 1f && current < zoomTo || zoomFactor < 1f && zoomTo < current) { // 当前图片大小未达到所设目标大小， 继续加载变化器
                postOnAnimation(this)
            } else { // 变化结束后，强制缩放图片到设定大小
                val ratio = zoomTo / current
                suppMatrix.postScale(ratio, ratio, focalX, focalY)
                refreshDisplayMatrix(this@BoxToChoseImageView)
            }
        }
    }

    @TargetApi(9)
    internal inner class ScrollerHolder constructor(context: Context) {
        var scroller: Any = OverScroller(context)
    }

    private inner class FlingRunnable constructor(context: Context) : Runnable {
        val scrollerHolder: ScrollerHolder
        private var lastX = 0
        private var lastY = 0
        /**
         * Converts the display rectangle to scroller coordinates, where the start is how far the
         * image is scrolled past the view's left or top. Example: rect width 2000, view 1080, left
         * -300 gives start 300 and range 0..920; an axis that fits the view is pinned to its
         * start.
         */
        fun fling(viewWidth: Int, viewHeight: Int, velocityX: Int, velocityY: Int, rect: RectF?) {
            rect ?: return
            val startX = Math.round(-rect.left)
            var minX: Int
            var maxX: Int
            val minY: Int
            var maxY: Int
            if (viewWidth < rect.width()) {
                minX = 0
                maxX = Math.round(rect.width() - viewWidth)
            } else {
                minX = startX
                maxX = startX
            }
            val startY = Math.round(-rect.top)
            if (viewHeight < rect.height()) {
                minY = 0
                maxY = Math.round(rect.height() - viewHeight)
            } else {
                minY = startY
                maxY = startY
            }
            lastX = startX
            lastY = startY

            // If we actually can move, fling the scroller
            if (startX != maxX || startY != maxY) {
                (scrollerHolder.scroller as OverScroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0)
            }
        }

        /**
         * Each frame translates suppMatrix by how far the scroller moved since the last frame, so
         * only the change is applied; it reposts itself until the scroller finishes or is
         * force-finished on the next ACTION_DOWN.
         */
        override fun run() {
            (scrollerHolder.scroller as OverScroller?)?.let { if (it.computeScrollOffset()) {
                val newX = it.currX
                val newY = it.currY
                suppMatrix.postTranslate(
                    (lastX - newX).toFloat(), (lastY - newY).toFloat()
                )
                imageMatrix = getDisplayMatrix()
                lastX = newX
                lastY = newY

                // Post On animation
                postOnAnimation(this)
            } }
        }

        init {
            scrollerHolder = ScrollerHolder(context)
        }
    }

    /**
     * Holds both detectors and the drag state that onTouch reads and updates, and handles taps,
     * long press and pinch callbacks.
     */
    private inner class TouchGestureListener(context: Context) : GestureDetector.SimpleOnGestureListener(),
        ScaleGestureDetector.OnScaleGestureListener {
        val scaleDetector: ScaleGestureDetector
        val gestureDetector: GestureDetector

        // Drag
        var lastFocusX = 0f
        var lastFocusY = 0f
        val touchSlop: Float
        val minFlingVelocity: Float
        var velocityTracker: VelocityTracker? = null
        var lastPointerCount = 0f
        var isDragging = false
        override fun onLongPress(e: MotionEvent) {
            longClickListener?.onLongClick(this@BoxToChoseImageView)
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = this@BoxToChoseImageView.scale
            val scaleFactor = detector.scaleFactor
            drawable?.let {
                // Growth is allowed only below maxScale and shrinking only above 0.75, so a pinch
                // can go past maxScale or below 0.75 by at most one step's factor.
                if ((scale < maxScale || scaleFactor <= 1f) && (scale > 0.75F || scaleFactor >= 1f)) {
                    // If it's an inwards scale (up close) or it's an outwards scale (zoomed out)
                    suppMatrix.postScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)
                    refreshDisplayMatrix(this@BoxToChoseImageView)
                }
            }
            invalidate()
            return true
        }

        /**
         * Toggles the word under the tap immediately, before the GestureDetector decides whether a
         * double tap follows.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            selectWordsAtPoint(e, true)
            return false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

            photoTapListener?.apply {
                displayRect?.let { rect ->
                    val x = e.x
                    val y = e.y

                    // Check to see if the user tapped on the photo
                    if (rect.contains(x, y)) {
                        // Reports the tap as a fraction of the displayed image. Example: x 540 on
                        // a rect with left 40 and width 1000 gives 0.5.
                        val xResult = (x - rect.left) / rect.width()
                        val yResult = (y - rect.top) / rect.height()
                        onPhotoTap(this@BoxToChoseImageView, xResult, yResult)
                        return true
                    }
                }
            }

            viewTapListener?.onViewTap(this@BoxToChoseImageView, e.x, e.y)
            return false
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onDoubleTap(ev: MotionEvent): Boolean {
            // 不双击缩放
            return false
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return false
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {}

        init {
            scaleDetector = ScaleGestureDetector(context, this)
            gestureDetector = GestureDetector(context, this)
            gestureDetector.setOnDoubleTapListener(this)
            val configuration = ViewConfiguration.get(context)
            // Both thresholds come from the platform's values for this device's density.
            minFlingVelocity = configuration.scaledMinimumFlingVelocity.toFloat()
            touchSlop = configuration.scaledTouchSlop.toFloat()
        }
    }

    companion object {
        private const val MSCALE_X = 0
        private const val DEFAULT_MIN_SCALE = 1.0f
        private const val DEFAULT_MID_SCALE = 1.75f
        private const val DEFAULT_MAX_SCALE = 3.0f
        private const val EDGE_NONE = -1
        private const val EDGE_LEFT = 0
        private const val EDGE_RIGHT = 1
        private const val EDGE_BOTH = 2

        /**
         * Re-aligns suppMatrix and then applies the combined matrix; used after every zoom or pan
         * step so the image never stays off-centre or leaves a gap.
         */
        @JvmStatic
        fun refreshDisplayMatrix(view: BoxToChoseImageView) {
            view.alignImageInView()
            view.imageMatrix = view.getDisplayMatrix()
        }
    }
}
