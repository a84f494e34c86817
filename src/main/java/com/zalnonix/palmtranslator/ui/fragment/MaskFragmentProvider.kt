package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountMaskFragment

class MaskFragmentProvider(private val ocrType: RCOcrType): ZeroArgFunction {
    override fun invoke():Any {
        val fragment = ImageCountMaskFragment()
        val bundle = Bundle()
        bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
        fragment.arguments = bundle
        return fragment
    }
}
