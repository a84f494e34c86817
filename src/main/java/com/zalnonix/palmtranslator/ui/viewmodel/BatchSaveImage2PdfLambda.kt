/*
 * Runs the image-to-PDF save through the view model's call helper with loading turned off, and
 * passes the caller's scope on for the parallel image saves.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import kotlinx.coroutines.CoroutineScope

internal class BatchSaveImage2PdfLambda constructor(
    private val viewModel: OcrBatchViewModel,
    private val ocrResultList: List<RCOcrResultBean>,
    private val block: (RCOcrRecordBean) -> Unit
)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        val result = viewModel.call(
            loading = false
        ) {
            BatchSaveImage2PdfInner(viewModel, ocrResultList, block, scope)()
        }
        // If the result carries an exception, progress is set to 100 so it does not stay at the
        // last value below 100.
        result.exception?.let {
            viewModel.mutableProgress.value = 100
        }
    }
}
