package com.zalnonix.palmtranslator.ui.fragment

import android.view.Gravity
import com.zalnonix.frame.R
import com.zalnonix.palmtranslator.QuickTransformBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.dialog.SetSuffixDialog

class SuffixClickAction(val binding: QuickTransformBinding, val fragment: QuickTransformFragment) : ZeroArgFunction {
    override fun invoke() {
        SetSuffixDialog(fragment.mActivity, fragment.fileType).apply {
            onSuffixSelected = {
                fragment.fileType = it
                // Suffix label of the chosen output file type
                binding.typeTextView.text = when (it.ordinal) {
                    0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    5 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    16 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> ""
                }
            }
            backgroundAlpha = 0.6F
            animationStyle = R.style.BottomAnimStyle
            showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            backgroundAlpha = 0.5F
        }
    }
}
