/*
 * Declares a source-retained annotation for type positions whose companion holds the task-kind
 * strings, each produced by StringDecoder.decode. Because retention is SOURCE the annotation
 * itself leaves no trace in compiled classes, and only the companion values exist at runtime.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TaskType {
    companion object {
        /**
         * Every value is decoded once, when the companion is initialized, and the same string is
         * then shared by all readers.
         */
        val ocr: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val pdf2Excel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val pdf2PPT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val pdf2Image: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val pdf2Txt: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val pdf2Html: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val word2Pdf: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val ppt2Pdf: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val excel2Pdf: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val translate: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val voice2Text: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val img2jpg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val voicefanyi: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
