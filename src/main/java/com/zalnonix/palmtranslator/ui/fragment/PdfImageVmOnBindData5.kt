package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.PdfImageVm
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

class PdfImageVmOnBindData5(private val viewModel: PdfImageVm): ZeroArgFunction {
    override fun invoke(): Unit {
        viewModel.onStateChange(false)
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
