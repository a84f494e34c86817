package com.zalnonix.palmtranslator.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType

class ClearPdfPasswordLambda : Function1<String, Unit> {
    constructor(
        owner: RCPdfImagePreViewFragment
    ) : super() {
        this.owner = owner
    }

    override fun invoke(o: String) {
        owner.compressState.value = false
        owner.getRecord().pdfConfig.password = ""
        owner.pdfImageVm.updatePdfConfig(owner.getRecord().pdfConfig)
        owner.recordViewModel.image2Pdf(owner.getRecord())
        val type = RCOcrType.PdfDecryption
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(type.points, type.des))
    }

    private var owner: RCPdfImagePreViewFragment
}
