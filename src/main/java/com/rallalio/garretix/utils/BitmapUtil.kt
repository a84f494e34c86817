/*
 * Rotates a bitmap with a Matrix. At 90 or 270 degrees the result's width and height swap, and
 * filtering smooths the result.
 */
package com.rallalio.garretix.utils

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtil {
    /** The bitmap turned clockwise by angle degrees. */
    fun revolveImageView(angle: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply { postRotate(angle.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
