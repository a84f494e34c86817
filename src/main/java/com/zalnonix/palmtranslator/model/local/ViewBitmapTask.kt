/*
 * Renders a View into a new ARGB_8888 bitmap of its current size, painting its background or plain
 * white first, and returns null if any step throws.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

internal class ViewBitmapTask(private val view: View) {

    suspend fun load(): Bitmap? {
        return try {
            // A view that has not been laid out has zero width or height, so createBitmap throws
            // and load returns null.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.layout(view.left, view.top, view.right, view.bottom)
            val background: Drawable? = view.background
            if (background != null) {
                background.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            view.draw(canvas)
            bitmap
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }
}
