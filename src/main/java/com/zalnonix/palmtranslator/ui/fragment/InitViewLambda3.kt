/*
 * Saves the current record together with the image list's current items when an OCR result
 * arrives, dropping the call while a save is running.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class InitViewLambda3(val fragment: MultipleImageOcrFragment) :
    Function3<RCOcrResultBean, Int, Int, Unit> {
    override fun invoke(p1: RCOcrResultBean, p2: Int, p3: Int) {
        //600毫秒内只保存一次
        if (fragment.recordViewModel.isSaving.value == true) return
        val now = System.currentTimeMillis()
        // Only one save passes in each 600 ms window, for example a call 400 ms after the last
        // save is dropped while one at 700 ms saves.
        if (now - fragment.updateTime > 600) {
            fragment.updateTime = System.currentTimeMillis()
            // The callback replaces currentRecord with the saved record; currentRecord must be
            // non-null here.
            fragment.recordViewModel.saveRecord(fragment.currentRecord!!, fragment.imageViewModel.currentItems()) {
                fragment.currentRecord = it
            }
        }
    }

}
