/*
 * Saves an OCR record and its results through the local repository, then runs a callback.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

suspend fun OCRResultViewModel.upDateSqlAction(bean: RCOcrRecordBean, block: ZeroArgFunction<Unit>) {
    call {
        val beans = bean.ocrResult.toTypedArray()
        // The record's results are spread as varargs next to the record itself.
        localRepository.insertOrUpdateRecord(bean,false,false,*beans)
        // The callback runs only after the insert or update returns.
        block()
    }
}
