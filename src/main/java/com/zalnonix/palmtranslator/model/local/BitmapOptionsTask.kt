/*
 * Reads an image file to fill and return BitmapFactory Options.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.BitmapFactory

internal class BitmapOptionsTask(private val inJustDecodeBounds: Boolean, private val path: String) {

    suspend fun load(): BitmapFactory.Options? {
        val opt = BitmapFactory.Options()
        // When true, decoding fills only the out fields such as outWidth and outHeight, without
        // allocating pixels.
        opt.inJustDecodeBounds = inJustDecodeBounds
        BitmapFactory.decodeFile(path, opt)
        return opt
    }
}
