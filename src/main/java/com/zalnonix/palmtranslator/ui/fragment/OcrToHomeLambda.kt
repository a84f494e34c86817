package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import kotlin.jvm.internal.Lambda

/**
 * Lambda created in [OCRResultPreViewFragment].
 * Holds the references the lambda captures.
 */
internal class OcrToHomeLambda(
    val outer: OCRResultPreViewFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val mActivity = outer.mActivity
        Router2
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            .navigation(mActivity)
    }
}
