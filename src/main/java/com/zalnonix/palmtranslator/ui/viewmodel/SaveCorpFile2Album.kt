/*
 * Collects the display image of every OCR result in a record, saves them to the gallery, then
 * signals readyState.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.utils.ImageUtil

suspend fun RecordViewModel.saveCorpFile2Album(ocrRecordBean: RCOcrRecordBean) {
    call(false) {
        val ss = ocrRecordBean.ocrResult.map {
            it.displayImage
        }.toTypedArray()
        ImageUtil.save2Gallery(ss)
        // Reached only when save2Gallery returns without throwing.
        readyState.postValue(true)
    }
}
