/*
 * Shares a record's original images. One distinct display image path goes straight to block.
 * Several are passed to FileShareHelper.shareFiles along with a target path under the cache
 * directory built from the record name, and that path reaches block only when shareFiles did not
 * throw.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.FileShareHelper
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.launch

/**
 * 功  能：分享原图，需要先压缩文件
 *
 */
suspend fun OCRResultViewModel.shareOriginZip(list: List<String>, zipFilePath: String): Boolean {
    var success = false
    // runCatching turns any exception from shareFiles into false instead of letting it escape.
    ViewUtils.withIO { success = runCatching { FileShareHelper.shareFiles(list, zipFilePath) }.isSuccess }
    return success
}

fun OCRResultViewModel.shareOrigin(record: RCOcrRecordBean?, block: (path: String) -> Unit) {
    viewModelScope.launch {
        call(true, ToastType.NONE) {
            record ?: return@call null
            // distinct makes three results that share one image count as a single path, so they
            // take the direct branch.
            val pathList = record.ocrResult.map { it.displayImage }.distinct()
            if (pathList.size == 1) {
                block(pathList[0])
            } else {
                // 多于一张,先保存,图片名为record名
                val path = StringBuilder().append(FileUtils.cacheDirectory).append('/')
                    .append(record.recordName).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
                val saved = shareOriginZip(pathList, path)
                if (saved) {
                    block(path)
                }
            }
        }
    }
}
