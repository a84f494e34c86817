package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

fun scaleWithMaxWidthAndHeight(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {
    val ow = bitmap.width
    val oh = bitmap.height
    val widthRatio = ow * 1f / maxWidth
    val heightRatio = oh * 1f / maxHeight
    val ratio = if (widthRatio > heightRatio) widthRatio else heightRatio
    if (ratio < 1) {
        return bitmap
    } else {
        val scale = (ow / ratio).toInt()
        var degree = 1
        if (ratio >= 4) {
            degree = (ratio / 2).toInt()
        }
        degree =
                Math.pow(2.0, Math.log(degree.toDouble()) / Math.log(2.0)).toInt()
        val options = BitmapFactory.Options()
        options.inSampleSize = degree
        options.inScaled = true
        options.inDensity = ow
        options.inTargetDensity = scale * degree
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
        return BitmapFactory.decodeStream(ByteArrayInputStream(stream.toByteArray()), null, options)
    }
}
