package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class DeleteWaterLambda : Function1<RCOcrRecordBean, Unit> {
    constructor(
        owner: RCPdfImagePreViewFragment
    ) : super() {
        this.owner = owner
    }

    override fun invoke(o: RCOcrRecordBean) {
        var bean = o
        owner.currentRecord = bean
    }

    private var owner: RCPdfImagePreViewFragment
}
