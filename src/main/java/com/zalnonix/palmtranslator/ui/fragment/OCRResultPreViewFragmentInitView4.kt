/*
 * Loads a record into the owning fragment starting from page 0, then rebuilds pictures, words and
 * error-correction state.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

internal class OCRResultPreViewFragmentInitView4(private val owner: OCRResultPreViewFragment) :
    Function1<RCOcrRecordBean, Unit> {
    override fun invoke(bean: RCOcrRecordBean) {
        owner.apply {
            record = bean
            // The index always restarts at 0 here, so the indicator and rebuilt pages begin at the
            // first page.
            currentIndex = 0

            updateLayoutVisibility()
            resetTempText()
            updatePageIndicator(currentIndex)

            initPictures()
            initWords()

            initErrorCorrection()
            updateCorrectButton()
        }
    }
}
