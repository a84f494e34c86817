package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.CoroutineScope
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment.QuickTransformViewModel

class OcrBlock(
    private val viewModel: QuickTransformViewModel,
    private val tempList: ArrayList<*>,
    private val needDownload: Boolean,
    private val uniqueName: String,
    private val ocrType: RCOcrType,
    private val result: RCOcrRecordBean,


    ) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.call(loading = false) {
            OcrRequestBlock(this@OcrBlock, this@invoke)
        }.onSuccess {
            viewModel.mutableRecord.postValue(result)
            viewModel.mutableToastMessage.postValue(100)

        }
    }
}
