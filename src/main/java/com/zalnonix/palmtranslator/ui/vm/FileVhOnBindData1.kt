/*
 * Passes one OCR record and its bound position to the holder's callback, if a callback is set.
 */
package com.zalnonix.palmtranslator.ui.vm

import com.zalnonix.palmtranslator.RecordViewHolder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class FileVhOnBindData1(
    val outer: RecordViewHolder,
    val data: RCOcrRecordBean,
    val dataPosition: Int) : () -> Unit {

    override operator fun invoke() {
        outer.callback?.onRecordStarted(data, dataPosition)
    }
}
