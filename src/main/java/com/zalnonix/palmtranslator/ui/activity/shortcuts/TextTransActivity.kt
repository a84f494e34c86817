package com.zalnonix.palmtranslator.ui.activity.shortcuts

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ui.activity.LaunchPageActivity

class TextTransActivity : LaunchPageActivity() {
    override fun getStartPage() = 3

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onBeforeHome() {
        // title and name given, the other parts of the click left at their defaults
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
