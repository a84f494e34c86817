/*
 * Handles an OCR record: while ocrInProgress is set it only clears that flag, otherwise it
 * navigates with the record's results.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class InitViewLambda7(val fragment: MultipleImageOcrFragment) :
    Function1<RCOcrRecordBean, Unit> {
    override fun invoke(it: RCOcrRecordBean) {
        if (fragment.ocrInProgress) {
            fragment.ocrInProgress = false
        } else {
            fragment.navigateWithResults(it.ocrResult)
        }
    }

}
