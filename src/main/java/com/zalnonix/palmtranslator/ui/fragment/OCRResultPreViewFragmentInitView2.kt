/*
 * Applies a newly delivered OCR record to the owning fragment. It stores the record, shows its
 * name and refreshes layout and temporary text. It then either completes a pending load through
 * refreshPages or rebuilds pictures, words and the indicator in place. Error correction and the
 * correct button are refreshed last.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.OcrResultBinding
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

internal class OCRResultPreViewFragmentInitView2(
    private val owner: OCRResultPreViewFragment,
    private val dataBinding: OcrResultBinding,
) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(bean: RCOcrRecordBean) {
        owner.apply {
            // The record is assigned before its name is read on the next line and before the
            // owner's refresh calls run.
            record = bean
            dataBinding.recordName.text = record.recordName

            updateLayoutVisibility()
            resetTempText()

            // The loading flag is cleared before refreshPages(false), so a later record takes the
            // else branch.
            if (loading) {
                loading = false
                refreshPages(false)
            } else {
                initPictures()
                initWords()
                updatePageIndicator(currentIndex)
            }

            initErrorCorrection()
            updateCorrectButton()
        }
    }
}
