/*
 * Declares a source-retained annotation whose companion holds three string constants, each
 * produced by StringDecoder.decode once when the companion object is initialized.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

@Retention(AnnotationRetention.SOURCE)
annotation class QuickTransformState
{
    companion object
    {
        val selectFile: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val beingTransform: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val transformResult: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
