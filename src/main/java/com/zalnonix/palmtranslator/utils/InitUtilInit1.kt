/*
 * Function object that reports a click event through SensorsReporter, passing the given page name
 * as the element name.
 */
package com.zalnonix.palmtranslator.utils

import android.util.Base64
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder

object InitUtilInit1 : (String) -> Unit {
    override fun invoke(pageName: String) {
        SensorsReporter.trackClick(StringDecoder.decode(Base64.decode("WbPqMmou", Base64.DEFAULT), byteArrayOf()), elementName=pageName)
    }
}
