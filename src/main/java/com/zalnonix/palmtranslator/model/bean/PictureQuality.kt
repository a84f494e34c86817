/*
 * Groups three picture-quality string values under a source-only annotation class; the strings are
 * decoded when the companion object first initializes.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention means the annotation itself is dropped from compiled code, while the companion
 * values stay usable.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PictureQuality {
    //region 伴生对象；
    companion object {
        /**
         * 高质量
         */
        val high: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 中质量
         */
        val middle: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 低质量
         */
        val low: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    //endregion
}
