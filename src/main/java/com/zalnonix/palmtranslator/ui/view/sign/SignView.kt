/*
 * Draws one signature over a page and lets it be moved. currentMatrix reads the placement from the
 * bean's 9 matrix values, or creates a centred placement and writes it back, and it also refreshes
 * bounds. A touch inside bounds enters edit mode and starts a drag. Each move shifts the matrix
 * and stores the new values in the same bean, so the caller's bean always holds the current
 * placement. A touch outside the picture returns false and passes through, and while editing, a
 * touch on the red mark calls onIconClick.
 */
package com.zalnonix.palmtranslator.ui.view.sign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zalnonix.palmtranslator.model.bean.RCSignBean

/**
 * One signature laid over a page: the picture at [RCSignBean.floatArray] (a Matrix's 9 values in
 * page pixels, as the PDF export reads them). A touch on it selects it ([OperationListener.onEditChanged])
 * and drags it; while selected it shows a frame and a delete mark ([OperationListener.onIconClick]).
 * Touches beside the picture pass through to the views below.
 */
class SignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OperationListener {
        fun onEditChanged(edit: Boolean)

        fun onIconClick()
    }

    /** Hands out a higher elevation each time, so the signature touched last lies on top. */
    interface ElvProvider {
        fun nextElevation(): Float
    }

    private var sign: RCSignBean? = null
    private var bitmap: Bitmap? = null
    /**
     * Reused by every currentMatrix call and overwritten each time. bounds holds the signature
     * rectangle as mapped through it.
     */
    private val matrix = Matrix()
    private val bounds = RectF()
    private val iconRadius = 12 * resources.displayMetrics.density
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FF1E88E5")
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE53935") }
    private var listener: OperationListener? = null
    private var elvProvider: ElvProvider? = null
    private var lastX = 0f
    private var lastY = 0f

    var isEditing = false
        private set

    fun setElvProvider(provider: ElvProvider) {
        elvProvider = provider
    }

    fun setOperationListener(listener: OperationListener) {
        this.listener = listener
    }

    fun setData(sign: RCSignBean) {
        // The file is decoded again only when the path changes, so updating the placement of the
        // same signature keeps the bitmap.
        if (this.sign?.path != sign.path) {
            bitmap = BitmapFactory.decodeFile(sign.path)
        }
        this.sign = sign
        visibility = VISIBLE
        invalidate()
    }

    fun setInEdit(edit: Boolean) {
        isEditing = edit
        // Entering edit mode takes the next elevation so this signature lies above the others.
        // Without a provider, the elevation stays as it is.
        if (edit) elevation = elvProvider?.nextElevation() ?: elevation
        invalidate()
    }

    /** The matrix of the sign; a new one is put in the middle of the page at a third of its width. */
    private fun currentMatrix(sign: RCSignBean): Matrix {
        val values = sign.floatArray
        if (values != null) {
            matrix.setValues(values)
        } else {
            // When the bean has no page size (0 or less), the view's own size is used.
            val pageWidth = if (sign.pageWidth > 0) sign.pageWidth else width.toFloat()
            val pageHeight = if (sign.pageHeight > 0) sign.pageHeight else height.toFloat()
            // For example, page 900 × 1200 and sign 600 × 200 give scale 900 / 3 / 600 = 0.5, so
            // the sign shows as 300 × 100 at x = (900 − 300) / 2 = 300 and y = (1200 − 100) / 2 =
            // 550. The coerceAtLeast guards against a width of 0.
            val scale = pageWidth / 3 / sign.width.coerceAtLeast(1)
            matrix.reset()
            matrix.postScale(scale, scale)
            matrix.postTranslate((pageWidth - sign.width * scale) / 2, (pageHeight - sign.height * scale) / 2)
            // Stored so later calls reuse this placement instead of centring it again.
            sign.floatArray = FloatArray(9).also { matrix.getValues(it) }
        }
        // The sign's own rectangle mapped to page pixels. It is used for the frame, the mark
        // position and hit testing.
        bounds.set(0f, 0f, sign.width.toFloat(), sign.height.toFloat())
        matrix.mapRect(bounds)
        return matrix
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sign = sign ?: return
        val m = currentMatrix(sign)
        bitmap?.let {
            val drawMatrix = Matrix(m)
            // First scales bitmap pixels into the sign's width × height units, so a 1200 px-wide
            // bitmap for a sign of width 600 is halved before the placement matrix applies.
            drawMatrix.preScale(sign.width.toFloat() / it.width, sign.height.toFloat() / it.height)
            canvas.drawBitmap(it, drawMatrix, null)
        }
        if (isEditing) {
            canvas.drawRect(bounds, framePaint)
            // The delete mark is centred on the top-right corner of the frame.
            canvas.drawCircle(bounds.right, bounds.top, iconRadius, iconPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val sign = sign ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Refreshes bounds so the hit tests below use the current placement.
                currentMatrix(sign)
                val dx = event.x - bounds.right
                val dy = event.y - bounds.top
                // Comparing against 4 × radius² gives a touch area with twice the drawn radius.
                // Returning false leaves the rest of the gesture to other views.
                if (isEditing && dx * dx + dy * dy <= iconRadius * iconRadius * 4) {
                    listener?.onIconClick()
                    return false
                }
                // Returning false here lets touches beside the picture reach the views below.
                if (!bounds.contains(event.x, event.y)) return false
                if (!isEditing) {
                    setInEdit(true)
                    // Reported only when entering edit mode, not on each touch while already
                    // editing.
                    listener?.onEditChanged(true)
                }
                lastX = event.x
                lastY = event.y
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val m = currentMatrix(sign)
                // Moves by the distance since the last event, then saves the result to the bean
                // and updates the last point.
                m.postTranslate(event.x - lastX, event.y - lastY)
                sign.floatArray = FloatArray(9).also { m.getValues(it) }
                lastX = event.x
                lastY = event.y
                invalidate()
                return true
            }
        }
        // Up, cancel and any other actions are consumed without a change.
        return true
    }
}
