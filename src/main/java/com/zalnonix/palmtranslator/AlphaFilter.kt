package com.zalnonix.palmtranslator

/** A brightness filter blended in with [intensity], handed to its shader at [intensityLocation]. */
open class AlphaFilter(var intensity: Float = 1f) : BrightnessFilter() {
    /**
     * Stays 0 until set.
     */
    var intensityLocation = 0
}
