/*
 * Runs ShareFileBodyLambda's dispatch inside the view model's call helper with true, passing the
 * record and callback through.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

internal class ShareFileLambda(
    private val model: RecordViewModel,
    private val ocrRecordBean: RCOcrRecordBean,
    private val block: (String?) -> Unit,
) {
    suspend fun invoke() {
        this.model.call(true) { ShareFileBodyLambda(model, ocrRecordBean, block).invoke() }
    }
}
