package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.Analytics
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.router.RouterUtils

private class PdfImageVmCallback(private val fragment: RCPdfImagePreViewFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (fragment.liveUser.value.isVip) {
            fragment.deleteWatermark()
        } else {
            // Mask 5: the first and third arguments keep their defaults
            if (p1) {
                Analytics.tracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                SensorsReporter.trackCashierWithDefaults(SensorsReporter.instance, null, Analytics.source, null, 5)
            } else {
                Analytics.tracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                SensorsReporter.trackCashierWithDefaults(SensorsReporter.instance, null, Analytics.source, null, 5)
            }
            RouterUtils.instance.toPurchase(
                fragment.mActivity,
                OcrTypeMapper.instance.mapOcrType(fragment.getRecord().ocrType)
            )
        }
    }
}
