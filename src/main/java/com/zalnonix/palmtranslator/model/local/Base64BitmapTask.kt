/*
 * Turns a Base64 string into a decoded Bitmap.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

internal class Base64BitmapTask(private val data: String) {
    suspend fun load(): Bitmap? {
        val decodeStr = Base64.decode(data, Base64.DEFAULT)
        // BitmapFactory returns null when the bytes hold no decodable image.
        return BitmapFactory.decodeByteArray(decodeStr, 0, decodeStr.size)
    }
}
