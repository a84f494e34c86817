package com.zalnonix.palmtranslator

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** A picture filter setting the colour level, handed to its shader at [levelLocation]. */
open class ColorFilter(var level: Float = 1f) : GPUImageFilter() {
    /**
     * Holds the shader's handle for level; 0 until it is assigned.
     */
    var levelLocation = 0
}
