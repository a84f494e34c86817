/*
 * Opens the OCR results screen when the share dialog reports a record, passing the dialog
 * fragment's activity, the record read from that fragment, and the captured result ids.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.router.RouterUtils
import kotlin.jvm.internal.Lambda

/**
 * Lambda created in [OCRResultPreViewFragment].
 * Holds the references the lambda captures.
 */
internal class OcrShowShareDialogLambda(
    val outer: ShowShareDialog2,
    val resultIds: ArrayList<Long>,
) : Lambda<Unit>(1), Function1<RCOcrRecordBean, Unit> {
    /**
     * The supplied bean is not read; the target comes only from the captured dialog and id list.
     */
    override fun invoke(it: RCOcrRecordBean) {
        RouterUtils.openResults(outer.fragment.mActivity, OCRResultPreViewFragment.getRecord(outer.fragment), false, resultIds)
    }
}
