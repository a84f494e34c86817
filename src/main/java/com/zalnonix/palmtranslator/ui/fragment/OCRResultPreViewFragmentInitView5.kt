/*
 * Applies one lock flag to both the main and the secondary pager, so the two are always locked or
 * unlocked together.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.OcrResultBinding

internal class OCRResultPreViewFragmentInitView5(private val owner: OCRResultPreViewFragment) :
    Function1<Boolean, Unit> {
    /**
     * mDataBinding is cast on each use, and a binding of any other type throws ClassCastException.
     */
    override fun invoke(locked: Boolean) {
        (owner.mDataBinding as OcrResultBinding).pagerMain.setLocked(locked)
        (owner.mDataBinding as OcrResultBinding).pagerSecondary.setLocked(locked)
    }
}
