package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class TbsFragmentEditPositiveLambda(private val thisApply: TwoButtonDialog): ZeroArgFunction {
    override operator fun invoke() {
        SensorsReporter.trackClick(
            pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementContent = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        thisApply.positiveListener()
    }
}
