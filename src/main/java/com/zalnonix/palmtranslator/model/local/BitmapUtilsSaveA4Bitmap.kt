package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.text.TextUtils
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.model.bean.RCA4Image
import com.zalnonix.palmtranslator.utils.FileUtils

fun saveA4Bitmap(
    a4Width:Int, a4Height:Int,
    path1:String?, path:String, width:Int, height:Int, a4Image:RCA4Image) {
        var bitmap = Bitmap.createBitmap(a4Width, a4Height, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        var paint = Paint()
        var bmpListOne : Bitmap
        if (!TextUtils.isEmpty(path1)){
            val secondPath = path1!!
            // second page is drawn below the first one with a 200px gap
            bmpListOne = Bitmap.createBitmap(width, height * 2 + 200, Bitmap.Config.ARGB_8888)
            val listCanvas = Canvas(bmpListOne)
            var first = BitmapFactory.decodeFile(path, BitmapFactory.Options())
            first = BitmapUtils.roundCorners(first, 15f) ?: first
            listCanvas.drawBitmap(first, BitmapUtils.createMatrix(first, width, height, true), paint)
            var second = BitmapFactory.decodeFile(secondPath, BitmapFactory.Options())
            second = BitmapUtils.roundCorners(second, 15f) ?: second
            val secondMatrix = BitmapUtils.createMatrix(second, width, height, true)
            secondMatrix.postTranslate(0f, height + 200f)
            listCanvas.drawBitmap(second, secondMatrix, paint)
        } else {
            bmpListOne = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val listCanvas = Canvas(bmpListOne)
            var first = BitmapFactory.decodeFile(path, BitmapFactory.Options())
            first = BitmapUtils.roundCorners(first, 15f) ?: first
            listCanvas.drawBitmap(first, BitmapUtils.createMatrix(first, width, height, true), paint)
        }
        // center the content on the A4 page without scaling it
        var matrix = Matrix()
        matrix.postScale(1.0f, 1.0f)
        matrix.postTranslate((a4Width - bmpListOne.width * 1.0f) / 2f, (a4Height - bmpListOne.height * 1.0f) / 2f)
        canvas.drawBitmap(bmpListOne, matrix, paint)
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

                newBitmap = Bitmap.createBitmap(paletteWidth,paletteHeight,
                    Bitmap.Config.ARGB_8888)
                val canvas = Canvas(newBitmap)
                val matrix = Matrix()
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap,matrix, textPaint)
                if (watermark != null) {
                    val (text, textAlpha, fontSize, textColor, sizeScale) = watermark
                    val textSpacing = DensityUtils.dpToPx(50f) * sizeScale
                    if(!TextUtils.isEmpty(text) && fontSize != 0f && textAlpha > 0 && textAlpha <= 255) {
                        textPaint.color = textColor
                        textPaint.alpha = (255 * textAlpha).toInt()
                        textPaint.textSize = DensityUtils.dpToPx(fontSize) * sizeScale
                        canvas.save()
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
                if (newBitmap != null && !newBitmap.isRecycled) {
                    newBitmap.recycle()
                    newBitmap = null
                }
            }

            if(newBitmap != null) {
                a4Image.imagePath = FileUtils.saveBitmapOrDefault(newBitmap) ?: ""
            }
        }
        a4Image.imagePathNoMask = FileUtils.saveBitmapOrDefault(bitmap) ?: ""
        if (TextUtils.isEmpty(a4Image.imagePath)) {
            a4Image.imagePath = a4Image.imagePathNoMask
        }
}
