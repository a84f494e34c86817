/*
 * Saves a batch of OCR results by running batchSaveImageBlock through viewModel.call. It then
 * posts the block's returned progress and the record to the view model's LiveData. The record
 * travels by reference, so the block can fill it in.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.batchSaveImage(viewModel: OcrBatchViewModel, ocrResultList: MutableList<RCOcrResultBean>, record: Ref.ObjectRef<RCOcrRecordBean?>, newRecord: Boolean) {
    val result = viewModel.call(false){
        batchSaveImageBlock(viewModel, this, ocrResultList, record, newRecord)
    }.onSuccess{
        viewModel.mutableProgress.postValue(it)
        // Reached when the block saved the results without creating a record, so a bare record
        // holding the list is posted instead.
        if (record.element == null) {
            record.element = RCOcrRecordBean()
            record.element!!.ocrResult = ocrResultList
        }
        viewModel.mutableRecord.postValue(record.element)
    }
    if(result.exception != null) {
        viewModel.mutableProgress.postValue(100)
    }
}
