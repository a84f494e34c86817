package com.zalnonix.palmtranslator.ui.activity.shortcuts

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ui.activity.LaunchPageActivity

class CameraTransShortActivity : LaunchPageActivity() {
    override fun getStartPage() = 2

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onBeforeHome() {
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

}
