package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.model.bean.RCEvent
import kotlin.jvm.internal.Lambda

class RecordFreshLambda(val fragment: OCRResultPreViewFragment) :
    Lambda<Unit>(1), Function1<RCEvent.RecordFresh, Unit> {
    override fun invoke(p1: RCEvent.RecordFresh) {
        fragment.viewModel.getRecordById(fragment.record.id, idList = fragment.idList)
    }
}
