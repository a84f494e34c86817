package com.zalnonix.palmtranslator.ui.fragment

import kotlin.jvm.internal.Lambda

/**
 * Lambda created in [OCRResultPreViewFragment].
 * Holds the references the lambda captures.
 */
internal class OcrSaveRecordLambda(
    val call: Function0<Unit>?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        call?.invoke()
    }
}
