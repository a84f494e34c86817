package com.zalnonix.palmtranslator

import android.graphics.Bitmap
import com.zalnonix.palmtranslator.model.bean.RCFilter

/** One filter of the filter bar, with the picture drawn through it. */
data class FilterItem(val filter: RCFilter, val bitmap: Bitmap)
