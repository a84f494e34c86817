/*
 * Runs an OCR launch step through the view model's call wrapper without a loading indicator, then
 * posts the stored record and a toast code to the view model.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import kotlinx.coroutines.CoroutineScope

class OcrBlock(
    val viewModel: QuickTransformViewModel,
    val tempList: ArrayList<RCOcrResultBean>,
    val needDownload: Boolean,
    val uniqueName: String,
    val ocrType: RCOcrType,
    val result: RCOcrRecordBean,


    ) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.call(loading = false) {
            // Hands the launch step both this block and the receiving coroutine scope.
            OcrLaunchBlock(this@OcrBlock, this@invoke).invokeSuspend()
        }.onSuccess {
            viewModel.mutableRecord.postValue(result)
            viewModel.mutableToastMessage.postValue(100)

        }
    }
}
