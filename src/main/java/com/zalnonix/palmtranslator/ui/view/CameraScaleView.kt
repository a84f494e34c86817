/*
 * Draws a vertical scale of large dots separated by groups of small dots, with a ring-shaped
 * indicator the user drags up and down to pick a value. A drag starts only when ACTION_DOWN lands
 * within the indicator's vertical span. Each move then shifts indicatorY by the finger delta,
 * clamps it between the top and bottom large dots, reports getScale() through
 * onScaleChangeFromUser and redraws.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.zalnonix.palmtranslator.StringDecoder

class CameraScaleView : View {
    /**
     * These four layout constants set both the dot positions in onDraw and the step length in
     * getPer, so the drawing and the scale value stay aligned only while both use them.
     */
    val bigRadius = 9f
    val smallRadius = 4f
    val spacing = 9f
    val smallCircleCount = 4
    private val mGrayColor by lazy {
        android.graphics.Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    private val mWidth by lazy {
        120
    }

    /**
     * Evaluates to 105, the indicator's diameter, which is also the vertical span used for hit
     * testing on ACTION_DOWN.
     */
    private val indicatorDiameter = mWidth - 15
    private val mPaint by lazy {
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = 30f
        }
    }

    private val mSmallPaint by lazy {
        Paint().apply {
            color = mGrayColor
            isAntiAlias = true
        }
    }
    private val mCirclePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.BLUE
            style = Paint.Style.FILL
            strokeWidth = bigRadius
        }
    }

    /**
     * Holds the finger y from the previous event, so a drag moves the indicator by the difference
     * instead of jumping it to the finger.
     */
    var lastTouchY = 0.0f
    var scaleCount = 0
    /**
     * The constructor sets this to 598 with the defaults. The bottom clamp sits 100 + bigRadius
     * above it.
     */
    var defaultPosition = 0
    var indicatorY = 0f

    /**
     * Gives the distance between the centres of two adjacent large dots: 2·9 + 2·4·4 + 9·5 = 95
     * with the defaults, which matches the y steps in onDraw.
     */
    private fun getPer() = bigRadius * 2 + smallRadius * 2 * smallCircleCount + spacing * (smallCircleCount + 1)

    var onScaleChangeFromUser: ((Float) -> Unit)? = null

    /**
     * Maps indicator y to a value from 1 at the bottom large dot up to scaleCount at the top. For
     * example, y 489 gives (598-100-9-489)/95+1 = 1, y 299 gives 3 and y 109 gives 5.
     */
    fun getScale(): Float {
        //100 是顶部和底部留出的距离
        return (defaultPosition - 100 - bigRadius - indicatorY) / getPer() + 1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var startX = mWidth / 2f
        var startY = 100f
        // Draws large dots from top to bottom, each followed by smallCircleCount small dots except
        // the last. The first large centre lands at 100 + bigRadius = 109.
        for (i in scaleCount downTo 1) {
            if (i != scaleCount) {
                startY += spacing
            }
            startY += bigRadius
            canvas.drawCircle(startX, startY, bigRadius, mPaint)

            if (i != 1) {
                startY += bigRadius
                for (j in 1..smallCircleCount) {
                    startY += spacing + smallRadius
                    canvas.drawCircle(startX, startY, smallRadius, mSmallPaint)
                    startY += smallRadius
                }
            }

        }

        //绘制指示器
        mCirclePaint.style = Paint.Style.STROKE
        // mCirclePaint is shared by the ring and the fill, so style and color are set again before
        // each circle. The result is a white ring of radius 52.5 with stroke width 9, then a fill
        // of radius 48.
        mCirclePaint.color = Color.WHITE
        canvas.drawCircle(startX, indicatorY, indicatorDiameter / 2f, mCirclePaint)
        mCirclePaint.style = Paint.Style.FILL
        mCirclePaint.color = mGrayColor
        canvas.drawCircle(startX, indicatorY, (indicatorDiameter - 3 * 3) / 2f, mCirclePaint)
        canvas.drawText(StringBuilder().append(scaleCount).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString(), startX, 30f, mPaint)
        canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), startX, defaultPosition.toFloat(), mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(defaultPosition, MeasureSpec.EXACTLY));
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                indicatorY = indicatorY + (event.y - lastTouchY)
                lastTouchY = event.y
                // Keeps the indicator between the top large dot (109) and the bottom one (489 with
                // the defaults).
                if (indicatorY < 100 + bigRadius) {
                    indicatorY = 100 + bigRadius
                }
                val bottomY = defaultPosition - 100 - bigRadius
                if (indicatorY > bottomY) {
                    indicatorY = bottomY
                }
                // Only drags report a value; placing the indicator in the constructor does not
                // call the callback.
                onScaleChangeFromUser?.invoke(getScale())
                invalidate()
            }
            // Returning false when the touch is more than 52.5 px from indicatorY means the view
            // gets no further events of that gesture, so no drag starts.
            MotionEvent.ACTION_DOWN -> {
                // 只有按在指示器上才开始拖动
                return if (event.y <= indicatorY + indicatorDiameter / 2f && event.y >= indicatorY - indicatorDiameter / 2f) {
                    lastTouchY = event.y
                    true
                } else {
                    false
                }

            }

        }
        return true
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        scaleCount = 5
        // 18 + 95·4 + 200 = 598, which is the dot column plus 100 px above and below it.
        defaultPosition = (2 * 9 + getPer() * (scaleCount - 1) + 200).toInt()
        // The literals 5 and 9 equal scaleCount and bigRadius here, so the indicator starts on the
        // bottom large dot at 489, where getScale returns 1.
        indicatorY = (5 - 1) * getPer() + 100 + 9
        invalidate()
        requestLayout()
    }
}
