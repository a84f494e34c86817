package com.zalnonix.palmtranslator.utils

import com.zalnonix.palmtranslator.SensorsReporter

object InitUtilInit1 : (String) -> Unit {
    override fun invoke(pageName: String) {
        SensorsReporter.trackClick(b64("WbPqMmou"), pageName=pageName)
    }
}
