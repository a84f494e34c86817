package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class InitErrorCorrectionLambda(private val fragment: OCRResultPreViewFragment): ZeroArgFunction<Any?> {
    override fun invoke(): Any? {
        SensorsReporter.trackClick(
            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            tabName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        fragment.errorCorrectionExampleDialog.value.show(fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return Unit
    }
}
