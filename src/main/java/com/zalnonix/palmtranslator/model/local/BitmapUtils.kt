/*
 * Builds, reshapes and saves bitmaps, with most suspend helpers handing the work to
 * ViewUtils.withIO so that decoding, filtering and cropping leave the calling thread. roundCorners
 * and createFitMatrix are the pieces the A4 composer builds on. The short saveA4Bitmap overload
 * derives ID-card slot sizes and passes them to the long one. The long one draws the card front,
 * and the back if a path is given, centred on a white page. It saves an unmarked copy and, when a
 * mask is set, a copy with a tiled diagonal watermark, writing both paths into the RCA4Image.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCA4Image
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCPdfSize
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import me.pqpo.smartcropperlib.SmartCropper

object BitmapUtils {
    suspend fun cropBitmap(bitmap: Bitmap, points: Array<Point>): Bitmap {
        return ViewUtils.withIO {
            try {
                SmartCropper.crop(bitmap, points)
            } catch (e: Exception) {
                // If the cropper throws, the caller gets a mutable ARGB_8888 copy of the uncropped
                // input instead of an exception.
                bitmap.copy(Bitmap.Config.ARGB_8888, true)
            }
        }
    }

    suspend fun getBitmapFromPath(path: String): Bitmap {
        // The !! turns a null result from the task into a NullPointerException thrown to the
        // suspending caller.
        return ViewUtils.withIO { PathBitmapTask(path).load()!! }
    }

    suspend fun getBitmapFromBase64(base64: String): Bitmap {
        return ViewUtils.withIO { Base64BitmapTask(base64).load()!! }
    }

    /**
     * A null source fails at the !! below and is caught, so null comes back instead of a crash.
     */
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
            // Only the opaque alpha of this colour matters, because SRC_IN later keeps source
            // pixels only where this rounded shape was painted, leaving the corners transparent.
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
        // Fully qualified so the call resolves to the package-level function of the same name and
        // not back to this member.
        return ViewUtils.withIO { com.zalnonix.palmtranslator.model.local.getCropPoints(bitmap, trim, view, points, sort) }
    }

    suspend fun getImageCodeBitmapFromString(contents: String): Bitmap {
        return ViewUtils.withIO { com.zalnonix.palmtranslator.model.local.getImageCodeBitmapFromString(contents) }
    }

    suspend fun rotateBitmap(src: Bitmap, degrees: Int): Bitmap {
        // Zero degrees returns the same instance, not a copy, and skips the IO dispatch.
        if (degrees == 0) return src
        return ViewUtils.withIO { com.zalnonix.palmtranslator.model.local.rotateBitmap(src, degrees) }
    }

    /** 通过view的宽高 bitmap的宽高 计算并返回自身适应的matrix  */
    fun createFitMatrix(
        bitmap: Bitmap?,
        viewWidth: Int,
        viewHeight: Int,
        centerCrop: Boolean
    ): Matrix {
        val matrix = Matrix()
        // Both branches below pick the smaller scale, so the whole image fits inside the view.
        // With centerCrop false the scale stays 1 and the image is only centred, so dx or dy may
        // go negative.
        val origImgWidth = bitmap!!.width.toFloat()
        val origImgHeight = bitmap.height.toFloat()
        var scale = 1.0f //缩放比例，不处理时保持原始大小
        //处理图片src与view长宽比，取能够将图片完全显示下来的缩放比
        if (centerCrop) {
            // For example, a 2000x1000 bitmap in an 800x800 view has aspect 2 > 1, so scale = 0.4,
            // giving 800x400 with dx = 0 and dy = 200.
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

    suspend fun filterBitmap(filter: RCFilter, bitmap: Bitmap): Bitmap {
        return ViewUtils.withIO { FilterBitmapTask(filter, bitmap).load()!! }
    }

    suspend fun getBitmapOptions(inJustDecodeBounds: Boolean, path: String): BitmapFactory.Options {
        return ViewUtils.withIO { BitmapOptionsTask(inJustDecodeBounds, path).load()!! }
    }

    suspend fun getBitmapFromView(view: View): Bitmap? {
        return ViewUtils.withIO { ViewBitmapTask(view).load() }
    }

    fun scaleWithMaxWidthAndHeight(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {
        val ow = bitmap.width
        val oh = bitmap.height
        val widthRatio = ow * 1f / maxWidth
        val heightRatio = oh * 1f / maxHeight
        // The larger overshoot decides the scale. For example, 4000x3000 into 1000x1000 gives
        // ratios 4 and 3, so ratio = 4 and the target width is 1000.
        val ratio = if (widthRatio > heightRatio) widthRatio else heightRatio
        // Below 1 the original instance is returned untouched; a ratio of exactly 1 still goes
        // through the re-encode.
        if (ratio < 1) {
            return bitmap
        } else {
            val scale = (ow / ratio).toInt()
            var degree = 1
            // With ratio 4 this gives a sample size of 2; below 4 it stays 1.
            if (ratio >= 4) {
                degree = (ratio / 2).toInt()
            }
            degree =
                    Math.pow(2.0, Math.log(degree.toDouble()) / Math.log(2.0)).toInt()
            val options = BitmapFactory.Options()
            options.inSampleSize = degree
            options.inScaled = true
            // The decoder first subsamples, then scales by inTargetDensity / inDensity. For the
            // 4000-wide example: sampling by 2 gives 2000, and 2000 * (1000 * 2) / 4000 = 1000
            // wide.
            options.inDensity = ow
            options.inTargetDensity = scale * degree
            val stream = ByteArrayOutputStream()
            // The JPEG round trip drops any alpha, since JPEG stores none.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
            return BitmapFactory.decodeStream(ByteArrayInputStream(stream.toByteArray()), null, options)
        }
    }

    // The card's front, and its back below it, on an A4 page (RCPdfSize.A4 at twice its points), each
    // as wide as an ID card (85.6 x 54 mm) on the 210 mm page.
    fun saveA4Bitmap(ocrType: RCOcrType, path: String, path1: String?, a4Image: RCA4Image) {
        val a4Width = RCPdfSize.A4.width * 2
        // Integer arithmetic truncates the width, and the height keeps the 85.6 : 54 card ratio.
        // path1 is the back and path the front in the call below.
        val width = a4Width * 856 / 2100
        saveA4Bitmap(a4Width, RCPdfSize.A4.height * 2, path1, path, width, width * 540 / 856, a4Image)
    }

    fun saveA4Bitmap(
        a4Width:Int, a4Height:Int,
        path1:String?, path:String, width:Int, height:Int, a4Image:RCA4Image) {
            var bitmap = Bitmap.createBitmap(a4Width, a4Height, Bitmap.Config.ARGB_8888)
            var canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            var paint = Paint()
            var bmpListOne : Bitmap
            // With a back image the strip holds two card slots plus the gap; otherwise it holds a
            // single slot.
            if (!TextUtils.isEmpty(path1)){
                val secondPath = path1!!
                // second page is drawn below the first one with a 200px gap
                bmpListOne = Bitmap.createBitmap(width, height * 2 + 200, Bitmap.Config.ARGB_8888)
                val listCanvas = Canvas(bmpListOne)
                var first = BitmapFactory.decodeFile(path, BitmapFactory.Options())
                // If rounding fails, the square-cornered decode is drawn instead.
                first = BitmapUtils.roundCorners(first, 15f) ?: first
                // The photo is fitted whole inside the width x height slot and centred there.
                listCanvas.drawBitmap(first, BitmapUtils.createFitMatrix(first, width, height, true), paint)
                var second = BitmapFactory.decodeFile(secondPath, BitmapFactory.Options())
                second = BitmapUtils.roundCorners(second, 15f) ?: second
                val secondMatrix = BitmapUtils.createFitMatrix(second, width, height, true)
                // Added after the fit, this moves the back into the lower slot below the gap.
                secondMatrix.postTranslate(0f, height + 200f)
                listCanvas.drawBitmap(second, secondMatrix, paint)
            } else {
                bmpListOne = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val listCanvas = Canvas(bmpListOne)
                var first = BitmapFactory.decodeFile(path, BitmapFactory.Options())
                first = BitmapUtils.roundCorners(first, 15f) ?: first
                listCanvas.drawBitmap(first, BitmapUtils.createFitMatrix(first, width, height, true), paint)
            }
            // center the content on the A4 page without scaling it
            var matrix = Matrix()
            matrix.postScale(1.0f, 1.0f)
            // The offsets centre the strip; a strip larger than the page gets negative offsets and
            // is clipped.
            matrix.postTranslate((a4Width - bmpListOne.width * 1.0f) / 2f, (a4Height - bmpListOne.height * 1.0f) / 2f)
            canvas.drawBitmap(bmpListOne, matrix, paint)
            // Earlier outputs are removed and the paths cleared first, so a failed save leaves an
            // empty path rather than a stale file.
            FileUtils.deleteFile(a4Image.imagePath)
            FileUtils.deleteFile(a4Image.imagePathNoMask)
            a4Image.imagePath = ""
            a4Image.imagePathNoMask = ""
            if (a4Image.mask != null) {
                val watermark = a4Image.mask
                val paletteWidth = bitmap.width
                val paletteHeight = bitmap.height
                var newBitmap : Bitmap? = null
                try {
                    val textPaint = Paint()
                    // 去锯齿
                    textPaint.isAntiAlias = true
                    textPaint.isDither = true
                    textPaint.isFilterBitmap = true

                    // The watermark goes on a separate copy so that bitmap stays unmarked for
                    // imagePathNoMask.
                    newBitmap = Bitmap.createBitmap(paletteWidth,paletteHeight,
                        Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(newBitmap)
                    val matrix = Matrix()
                    canvas.drawColor(Color.WHITE)
                    canvas.drawBitmap(bitmap,matrix, textPaint)
                    if (watermark != null) {
                        // The destructuring follows the component order of the mask type: text,
                        // alpha, font size, colour, size scale.
                        val (text, textAlpha, fontSize, textColor, sizeScale) = watermark
                        val textSpacing = DensityUtils.dpToPx(50f) * sizeScale
                        // Nothing is drawn when the text is empty, the size is zero or textAlpha
                        // falls outside (0, 255], leaving a plain copy.
                        if(!TextUtils.isEmpty(text) && fontSize != 0f && textAlpha > 0 && textAlpha <= 255) {
                            textPaint.color = textColor
                            textPaint.alpha = (255 * textAlpha).toInt()
                            textPaint.textSize = DensityUtils.dpToPx(fontSize) * sizeScale
                            canvas.save()
                            // The whole canvas turns -30 degrees about the origin, so rows run
                            // diagonally upward.
                            canvas.rotate(-30f)
                            val sep = textPaint.measureText(text)
                            val tanRotate = Math.tan(30f / 180 * Math.PI)
                            var tempY = -textSpacing
                            var row = 0
                            while (tempY <= textSpacing * 2 + paletteHeight) {
                                // every other row is shifted by one text width
                                var tempX = -tanRotate * paletteHeight * 2 + row % 2 * sep
                                row++
                                while (tempX < paletteWidth) {
                                    canvas.drawText(text, tempX.toFloat(), tempY, textPaint)
                                    tempX += sep * 2
                                }
                                tempY += textSpacing
                            }

                            // 恢复画板位置
                            canvas.restore()
                        }
                    }
                } catch (e : OutOfMemoryError) {
                    // On out-of-memory the partial copy is freed and nulled, so no marked file is
                    // saved.
                    if (newBitmap != null && !newBitmap.isRecycled) {
                        newBitmap.recycle()
                        newBitmap = null
                    }
                }

                if(newBitmap != null) {
                    a4Image.imagePath = FileUtils.saveBitmap(newBitmap) ?: ""
                }
            }
            a4Image.imagePathNoMask = FileUtils.saveBitmap(bitmap) ?: ""
            // If there is no mask or the marked save failed, imagePath falls back to the unmarked
            // file.
            if (TextUtils.isEmpty(a4Image.imagePath)) {
                a4Image.imagePath = a4Image.imagePathNoMask
            }
    }
}
