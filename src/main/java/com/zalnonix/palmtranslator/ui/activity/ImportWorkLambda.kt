package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils

class ImportWorkLambda (private val ocrType: RCOcrType,private val activity: MainActivity):Function0<Unit>{
    override fun invoke() {
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ViewUtils.ocrTypeName(ocrType),
            null,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0,
            null,
            null,
        )
        RouterUtils.navigateToOcr(activity, ocrType)
    }

}
