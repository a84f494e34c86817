/*
 * Declares a source-only annotation that marks String parameters as recognition scene names, and
 * groups the scene name constants in its companion.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

/**
 * SOURCE retention keeps the annotation out of compiled classes, so only source-level tools see it
 * and reflection at runtime does not.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RecognitionScenes {
    /**
     * Each name is decoded once, when the companion object is first initialized.
     */
    companion object {
        val advanced_general = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val object_detect = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val multi_object_detect = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val animal = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val plant = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logo_search = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val ingredient = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val dish_search = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val dishs = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val red_wine = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val currency = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val landmark = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
