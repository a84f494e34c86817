/*
 * Wraps LocalHelper.applyFilter so an RCFilter can be applied to a bitmap from a suspend call.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import com.zalnonix.palmtranslator.model.bean.RCFilter

internal class FilterBitmapTask(private val filter: RCFilter, private val bitmap: Bitmap) {

    suspend fun load(): Bitmap? {
        return LocalHelper.applyFilter(filter, bitmap)
    }
}
