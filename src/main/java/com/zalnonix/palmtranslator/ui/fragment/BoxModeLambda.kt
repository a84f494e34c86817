/*
 * Handles a box-mode event by marking the fragment as loading and asking its view model to reload
 * the record, limited to the fragment's id list.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCEvent
import kotlin.jvm.internal.Lambda

class BoxModeLambda(val fragment: OCRResultPreViewFragment) :
    Lambda<Unit>(1), Function1<RCEvent.BoxMode, Unit> {
    override fun invoke(p1: RCEvent.BoxMode) {
        fragment.loading = true
        fragment.viewModel.getRecordById(fragment.record.id, idList = fragment.idList)
    }
}
