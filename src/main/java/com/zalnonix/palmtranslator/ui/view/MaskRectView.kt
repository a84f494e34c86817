/*
 * Fills the whole view with one colour and leaves a rounded window of the given size transparent,
 * centred and rotated about the view's centre. Setting size or rotate, and each onMeasure, calls
 * updateRect, which rebuilds the window in mRectF. The setters also invalidate, while onMeasure
 * does not, since drawing follows layout.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.View
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder

class MaskRectView@JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0):View(context, attr, defStyle) {
  /**
   * Default window size comes from dimension resources, and each new value reshapes the window at
   * once.
   */
  var size: Size = Size(context.resources.getDimensionPixelOffset(R.dimen._155sdp),
      context.resources.getDimensionPixelOffset(R.dimen._90sdp))
    set(value) {
      field = value
      updateRect(true)
    }
  private val mMatrix: Matrix by lazy { Matrix() }
  private val mColor: Int by lazy { Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }

  private val mPaint: Paint by lazy {
    Paint().apply {
      isAntiAlias = true
      color = Color.WHITE
      xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
      // SRC_IN with alpha 0 writes fully transparent pixels, so the rounded rect cuts the window
      // out of the colour fill.
      alpha = 0
    }
  }
  private val mRectF: RectF by lazy {
    RectF()
  }

  var rotate = 0
    set(value) {
      field = value
      updateRect(true)
    }

  init {
    // 1 is the software layer type, and the clearing transfer mode is applied within it.
    setLayerType(1, null)
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    canvas?.save()
    canvas?.drawColor(mColor)
    canvas?.drawRoundRect(mRectF,30f,30f,mPaint)
    canvas?.restore()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    updateRect(false)
  }

  fun updateRect(invalidateIfNeed: Boolean) {
    val width = measuredWidth
    val height = measuredHeight
    // Before the first measure both sizes are 0 and nothing changes, and onMeasure calls this
    // again later.
    if (width > 0 && height > 0) {
      val innerWidth = size.width
      val innerHeight = size.height
      // For example, a 400x300 view with a 200x100 size gives left 100, top 100 and the rect (100,
      // 100, 300, 200).
      val top = (height - innerHeight) / 2f
      val left = (width - innerWidth) / 2f
      mRectF.set(left, top, innerWidth + left, innerHeight + top)
      mMatrix.setRotate(rotate.toFloat(), width / 2f, height / 2f)
      // mapRect keeps the axis-aligned bounding box. At 90 degrees the window above becomes 100
      // wide and 200 tall, and at 45 it becomes the enclosing box rather than a tilted one.
      mMatrix.mapRect(mRectF)
      if (invalidateIfNeed) {
        invalidate()
      }
    }
  }
}
