/*
 * Callback that takes a file path and writes it into the fragment's tvFilePath view through
 * MismatchMessageBuilder.setTextViewText.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.MismatchMessageBuilder

class TbsFragmentPreviewFileLambda1(private val fragment: TbsFragment) : Function1<String, Unit> {
    override fun invoke(path: String) {

        MismatchMessageBuilder.setTextViewText(byteArrayOf(), byteArrayOf(), fragment.mDataBinding.tvFilePath, path)
    }
}
