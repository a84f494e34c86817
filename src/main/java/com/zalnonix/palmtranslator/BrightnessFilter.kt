package com.zalnonix.palmtranslator

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** A picture filter setting the brightness, handed to its shader. */
open class BrightnessFilter : GPUImageFilter() {
    private var brightness = 0f
    private val brightnessLocation = 0

    fun setBrightness(brightness: Float) {
        // The value is kept in the field as well as handed to the shader.
        this.brightness = brightness
        setFloat(brightnessLocation, brightness)
    }
}
