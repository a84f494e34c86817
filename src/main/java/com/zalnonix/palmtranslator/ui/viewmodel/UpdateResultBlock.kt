/*
 * Saves an OCR result through the RecordViewModel repository inside call, then invokes the
 * optional callback.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

suspend fun RecordViewModel.updateResultBlock(
    ocrResultBean: RCOcrResultBean, block: (() -> Unit)?
) {
    call {
        repository.updateOcrResults(ocrResultBean)
    }
    block?.invoke()
}
