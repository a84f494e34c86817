/*
 * Draws, in edit mode, a stroked border around the image, inset by half the delete icon's width,
 * and, when canDelete is true, the delete icon over the top-left corner. The two-argument
 * constructor loads the icons and pads the content by half the icon size so the image sits inside
 * the border.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalnonix.palmtranslator.StringDecoder

class DragView : AppCompatImageView {
    // 编辑模式
    private var editMode = false
    private var deleteIcon: Bitmap? = null
    private var resizeIcon: Bitmap? = null
    private var iconWidth = 0
    private var iconHeight = 0

    private val iconRect = RectF()

    // 是否可以删除
    var canDelete = true

    private val borderWidth = 4f // 边框线宽度
    private val borderPaint: Paint by lazy { Paint() }

    init {
        borderPaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) // 边框线颜色
        borderPaint.isAntiAlias = true
        borderPaint.isDither = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
    }

    /**
     * Only this constructor loads the icons. If the delete bitmap fails to decode, the icon size
     * stays 0, so there is no padding and the border runs along the view edges.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        // 获取图标
        deleteIcon = BitmapFactory.decodeResource(resources, 2131624379)
        resizeIcon = BitmapFactory.decodeResource(resources, 2131624378)
        if (deleteIcon != null) {
            iconWidth = deleteIcon!!.width
            iconHeight = deleteIcon!!.height
        }
        val magnifyWidth = resizeIcon?.width ?: 0
        val magnifyHeight = resizeIcon?.height ?: 0
        setPadding(iconWidth / 2, iconHeight / 2, iconWidth / 2, iconWidth / 2)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    /**
     * Only stores the flag; onDraw reads it on the next draw, which this method doesn't request.
     */
    fun setEdit(edit: Boolean) {
        editMode = edit
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制边框
        if (editMode) {
            // With a 40 x 40 icon on a 200 x 100 view, the border spans (20, 20) to (180, 80), so
            // the corner icon at (0, 0, 40, 40) is centered on the border's corner.
            val start = iconWidth.toFloat() / 2
            canvas.drawRect(
                start, start, (width - iconWidth / 2).toFloat(), (height - iconWidth / 2).toFloat(),
                borderPaint
            )

            // 绘制删除图标
            if (canDelete) {
                iconRect.left = 0f
                iconRect.right = iconWidth.toFloat()
                iconRect.top = 0f
                iconRect.bottom = iconHeight.toFloat()
                deleteIcon?.let {
                    canvas.drawBitmap(
                        it, null, iconRect, null
                    )
                }
            }
        }
    }
}
