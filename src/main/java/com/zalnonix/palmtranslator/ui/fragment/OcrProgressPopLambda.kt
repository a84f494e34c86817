package com.zalnonix.palmtranslator.ui.fragment

import kotlin.jvm.internal.Lambda

/**
 * Lambda created in [OCRResultPreViewFragment].
 * Holds the references the lambda captures.
 */
internal class OcrProgressPopLambda(
    val outer: OCRResultPreViewFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        outer.viewModel.cancelBatchOcr()
    }
}
