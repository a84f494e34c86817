package com.zalnonix.palmtranslator.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType

private class PdfCompressCallback(private val fragment: RCPdfImagePreViewFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.getRecord().pdfConfig.compressLevel = p1
        fragment.recordViewModel.image2Pdf(fragment.getRecord())
        val type = RCOcrType.PdfCompress
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(type.points, type.des))
    }
}
