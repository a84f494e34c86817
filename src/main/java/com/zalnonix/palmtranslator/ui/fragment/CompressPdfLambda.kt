package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class CompressPdfLambda : Function1<RCOcrRecordBean, Unit> {
    constructor(
        owner: RCPdfImagePreViewFragment
    ) : super() {
        this.owner = owner
    }

    override fun invoke(o: RCOcrRecordBean) {
        owner.pdfCompressDialog.value.setCompressLevel(
            owner.getRecord().pdfConfig.compressLevel
        )
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    private var owner: RCPdfImagePreViewFragment
}
