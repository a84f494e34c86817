package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ViewUtils
import kotlin.jvm.internal.Lambda

/**
 * Lambda created in [OCRResultPreViewFragment].
 * Holds the references the lambda captures.
 */
internal class OcrOnViewClickLambda(
    val outer: OCRResultPreViewFragment,
    val it: String?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ViewUtils.copyText(outer.mActivity, it)
    }
}
