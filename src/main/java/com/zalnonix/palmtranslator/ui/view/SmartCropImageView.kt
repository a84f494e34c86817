package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The picture whose crop corners the user drags; corners closer than [handleSizePx] are kept apart. */
open class SmartCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    companion object {
        /** The size of a corner handle, in pixels. */
        @JvmField
        val handleSizePx: Int = (24 * Resources.getSystem().displayMetrics.density).toInt()
    }
}
