/*
 * Hands a record's stored PDF path to block on the main thread, or shows a failure toast instead
 * when the path is empty.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.text.TextUtils
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecordViewModel.picToPdfPath(item: RCOcrRecordBean, block: (String) -> Unit){
    val path = item.pdfConfig.pdfPath
    withContext(Dispatchers.Main){
        // Loading is hidden before either outcome.
        hideLoading()
        if (TextUtils.isEmpty(path)) {
            toastRes(R.string.pdfToastPrintFail)
        } else {
            block.invoke(path)
        }
    }

}
