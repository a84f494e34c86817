/*
 * Applies a loaded OCR record to the fragment: stores it as currentRecord, feeds its results to
 * the image list and refreshes the select-all state. If any result has isHaveOcr set and ads are
 * enabled, it also posts an OcrResultRunnable after 60 ms.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.OcrResultRunnable
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class InitViewLambda4(val fragment: MultipleImageOcrFragment) :
    Function1<RCOcrRecordBean, Unit> {
    override fun invoke(p1: RCOcrRecordBean) {
        fragment.currentRecord = p1
        fragment.imageViewModel.setNewItems(p1.ocrResult)
        // The record name is written only when select-all is explicitly false; a null state skips
        // it.
        if (fragment.selectAllState.value == false) {
            fragment.mDataBinding.recordNameText.text = fragment.currentRecord!!.recordName
        }
        fragment.updateAllSelected()
        var haveOcr = false
        for (it1 in p1.ocrResult) {
            if (it1.isHaveOcr) {
                haveOcr = true
            }
        }
        if (haveOcr && AppPreferences.isShowAd) {
            fragment.mDataBinding.contentLayout.postDelayed(OcrResultRunnable(this), 60)
        }
    }
}
