package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.launch

fun OCRResultViewModel.shareOrigin(record: RCOcrRecordBean?, block: (path: String) -> Unit) {
    viewModelScope.launch {
        call(true, ToastType.NONE) {
            record ?: return@call null
            val pathList = record.ocrResult.map { it.displayImage }.distinct()
            if (pathList.size == 1) {
                block(pathList[0])
            } else {
                // 多于一张,先保存,图片名为record名
                val path = StringDecoder.appendDecoded(
                    byteArrayOf(), byteArrayOf(),
                    StringBuilder().append(FileUtils.instance.getCacheDirectory()).append('/')
                        .append(record.recordName)
                )
                var saved = false
                ViewUtils.runSuspend {
                    saved = checkShareOrigin(pathList, path).isNotEmpty()
                }
                if (saved) {
                    block(path)
                }
            }
        }
    }
}
