/*
 * Shows a hint toast when the EncodedCalls check on the entered text holds; otherwise wraps the
 * text in a one-element list and passes it to the fragment's handleImages with fromText set.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import com.zalnonix.palmtranslator.EncodedCalls
import com.zalnonix.palmtranslator.R

class ImageCountMaskFragmentInitViewLambda(private val fragment: ImageCountMaskFragment):
    (String) -> Unit {
    override fun invoke(text: String) {
        if (EncodedCalls.isTextEmpty(byteArrayOf(), byteArrayOf(-101, -71), text, text)) {
            fragment.toast.showText(R.string.input_hint)
        } else {
            val texts = ArrayList<String>()
            texts.add(text)
            fragment.handleImages(texts, fragment.mActivity, fromText = true)
        }
    }

}
