package com.zalnonix.palmtranslator.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCMask
import com.zalnonix.palmtranslator.model.bean.RCOcrType

private class PdfWaterMaskCallback(private val fragment: RCPdfImagePreViewFragment) :
    (RCMask?, Boolean, Boolean) -> Unit {
    override fun invoke(mask: RCMask?, p2: Boolean, p3: Boolean) {
        fragment.waterMarkState.value = mask != null
        val config = fragment.getRecord().pdfConfig
        config.mask = mask
        fragment.pdfImageVm.updateMask(config)
        if (p2) {
            fragment.recordViewModel.image2Pdf(fragment.getRecord())
            val type = RCOcrType.PdfWatermark
            LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .post(RCEvent.PointConsumption(type.points, type.des))
        }
    }
}
