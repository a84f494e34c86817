/*
 * Groups background colour string constants under an annotation kept only in source, so it is
 * absent from compiled classes. Each value is decoded by StringDecoder once, when the companion is
 * initialised.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

@Retention(AnnotationRetention.SOURCE)
annotation class PhotoCardBgColor {

    companion object {
        @JvmField
        val WHITE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val BLUE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val RED: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val BLUE_GRADUAL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val RED_GRADUAL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val GRAY_GRADUAL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
