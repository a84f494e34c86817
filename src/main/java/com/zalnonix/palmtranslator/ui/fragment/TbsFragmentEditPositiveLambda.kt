/*
 * Handles the positive button of a two-button dialog. It records a click event and then runs the
 * dialog's positiveListener.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class TbsFragmentEditPositiveLambda(private val thisApply: TwoButtonDialog): ZeroArgFunction {
    override operator fun invoke() {
        // Tracking runs first, so the event is recorded before positiveListener does its work.
        SensorsReporter.trackClick(
            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        thisApply.positiveListener()
    }
}
