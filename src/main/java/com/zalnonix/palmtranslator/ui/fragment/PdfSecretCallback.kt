package com.zalnonix.palmtranslator.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType

private class PdfSecretCallback(private val fragment: RCPdfImagePreViewFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.compressState.value = true
        fragment.getRecord().pdfConfig.password = p1
        fragment.pdfImageVm.updatePassword(fragment.getRecord().pdfConfig)
        fragment.recordViewModel.image2Pdf(fragment.getRecord())
        val type = RCOcrType.PdfEncrypt
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(type.points, type.des))
    }
}
