/*
 * Handles the error-correction action for one OCR result: it first reports a click event, then
 * either opens a routed page for users without VIP status or has the fragment's view model insert
 * the result as a record.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.AppConfig
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.router.RouterUtils

internal class ErrorCorrectionLetLambda(private val bean: RCOcrResultBean, private val fragment: OCRResultPreViewFragment): ZeroArgFunction<Any?> {
    override fun invoke(): Any? {
        SensorsReporter.trackClick(
            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            tabName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The VIP check reads the current user each time the action runs, so a change of status
        // takes effect on the next tap.
        if (!AppConfig.getCurrentUser().isVip){
            RouterUtils.openPage(fragment.mActivity, "")
        } else {
            fragment.viewModel.insertRecord(bean)
        }
        return Unit
    }
}
