/*
 * Loads an image file as a Bitmap whose shorter side is at most 720 pixels: bounds are read first,
 * then ImageLoader fetches at that size.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ImageLoader

internal class PathBitmapTask(private val path: String) {

    suspend fun load(): Bitmap? {
        val options = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var width: Int = options.outWidth
        var height: Int = options.outHeight
        // Scale so that the shorter side is at most 720 pixels
        if (width > height) {
            if (height > 720) {
                // Example: 4000x3000 becomes 4000*720/3000 = 960, giving 960x720.
                width = width * 720 / height
                height = 720
            }
        } else {
            // Square images also take this branch.
            if (width > 720) {
                height = height * 720 / width
                width = 720
            }
        }
        return ImageLoader.with(ViewUtils.appContext).asBitmap().load(path)
            .submit(width, height)
            .get()
    }

}
