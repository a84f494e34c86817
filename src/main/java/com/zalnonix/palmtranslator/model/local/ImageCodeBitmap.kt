/*
 * Turns a delimited string into a Bitmap by splitting it, Base64-decoding the part after the first
 * separator, and decoding those bytes as an image.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.zalnonix.palmtranslator.StringDecoder

internal fun getImageCodeBitmapFromString(data: String): Bitmap {
    val b = data.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // The input must contain the separator at least once, or there is no b[1].
    val imageBytes: ByteArray = Base64.decode(b[1], Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}
