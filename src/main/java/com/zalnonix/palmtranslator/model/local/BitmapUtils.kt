package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.widget.ImageView

import com.zalnonix.palmtranslator.ViewUtils

import me.pqpo.smartcropperlib.SmartCropper

object BitmapUtils {
    suspend fun cropBitmap(bitmap: Bitmap, points: Array<Point>): Bitmap {
        return ViewUtils.runSuspend {
            try {
                SmartCropper.crop(bitmap, points)
            } catch (e: Exception) {
                bitmap.copy(Bitmap.Config.ARGB_8888, true)
            }
        }
    }

    suspend fun getBitmapFromPath(path: String): Bitmap {
        return ViewUtils.runSuspend(getBitmapFromPathBlock(path))
    }

    suspend fun getBitmapFromBase64(base64: String): Bitmap {
        return ViewUtils.runSuspend(getBitmapFromBase64Block(base64))
    }

    fun roundCorners(source: Bitmap?, radius: Float): Bitmap? {
        val target: Bitmap?
        try {
            target = Bitmap.createBitmap(
                source!!.width,
                source.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(target)
            val paint = Paint()
            val rect = Rect(0, 0, source.width, source.height)
            val rectF = RectF(rect)
            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = 0xff424242.toInt()
            canvas.drawRoundRect(rectF, radius, radius, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            Rect(0, 0, source.width, source.height)
            canvas.drawBitmap(source, null, rect, paint)
            return target
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    suspend fun getCropPoints(
        bitmap: Bitmap,
        trim: Boolean = false,
        points: List<PointF> = mutableListOf(),
        sort: Boolean = false,
        view: ImageView? = null
    ): Array<Point>? {
        return ViewUtils.runSuspend(getCropPointsBlock(bitmap, trim, view, points, sort))
    }

    suspend fun getImageCodeBitmapFromString(contents: String): Bitmap {
        return ViewUtils.runSuspend(getImageCodeBitmapFromStringBlock(contents))
    }

    suspend fun rotateBitmap(src: Bitmap, degrees: Int): Bitmap {
        if (degrees == 0) return src
        return ViewUtils.runSuspend(rotateBitmapBlock(degrees, src))
    }

    /** 通过view的宽高 bitmap的宽高 计算并返回自身适应的matrix  */
    fun createFitMatrix(
        bitmap: Bitmap?,
        viewWidth: Int,
        viewHeight: Int,
        centerCrop: Boolean
    ): Matrix {
        val matrix = Matrix()
        val origImgWidth = bitmap!!.width.toFloat()
        val origImgHeight = bitmap.height.toFloat()
        var scale = 1.0f //缩放比例，不处理时保持原始大小
        //处理图片src与view长宽比，取能够将图片完全显示下来的缩放比
        if (centerCrop) {
            if (origImgWidth / origImgHeight > viewWidth * 1.0f / viewHeight) {  //图片src长宽比大于view的长宽比
                scale = viewWidth * 1.0f / origImgWidth
            } else {
                scale = viewHeight * 1.0f / origImgHeight
            }
        }
        val newWidth = origImgWidth * scale
        val newHeight = origImgHeight * scale
        val dx = (viewWidth - newWidth) / 2
        val dy = (viewHeight - newHeight) / 2
        //进行移动缩放，注意顺序问题
        matrix.postScale(scale, scale)
        matrix.postTranslate(dx, dy)
        return matrix
    }
}
