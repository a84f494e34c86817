package com.zalnonix.palmtranslator

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** A picture filter with one adjustable value, handed to its shader at [valueLocation]. */
open class AdjustFilter(var value: Float = 0f) : GPUImageFilter() {
    /**
     * Stays 0 until set.
     */
    var valueLocation = 0
}
