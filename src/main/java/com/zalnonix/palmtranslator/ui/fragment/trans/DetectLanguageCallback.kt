/*
 * Posts a detected language, together with this callback's generation and input, to the fragment's
 * handler as a DetectResultRunnable.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.DetectResultRunnable

class DetectLanguageCallback(
    val fragment: TextRecordDisplayFragment,
    val requestGeneration: Int,
    val input: String
) : (String?) -> Unit {
    override fun invoke(p: String?) {
        // A null argument makes this cast throw.
        val lang = p as String
        fragment.handler.post(DetectResultRunnable(this, lang))
    }
}
