/*
 * Saves each image of a record through the local repository, then publishes the record on success.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

suspend fun CropTicketViewModel.saveResult(ocrResultBean: RCOcrRecordBean?, isCreateRecord: Boolean){
    call(true){
        // A null record or a null ocrResult list throws a NullPointerException here.
        for (ocrResult in ocrResultBean?.ocrResult!!) {
            localRepository.saveImage(ocrResult, isCreateRecord)
        }
        ocrResultBean
    }.onSuccess {
        resultData.value = it
    }
}
