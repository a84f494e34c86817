/*
 * Deletes several records with one repository call by spreading the list into varargs, then
 * invokes the optional callback.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

suspend fun RecordViewModel.delete(recordList: List<RCOcrRecordBean>, block: (() -> Unit)?) {
    call {
        repository.deleteRecord(*recordList.toTypedArray())
    }.run {
        block?.invoke()
    }
}
