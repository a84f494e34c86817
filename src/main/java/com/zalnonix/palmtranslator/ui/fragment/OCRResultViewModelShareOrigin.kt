package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.withIO
import com.zalnonix.palmtranslator.zipFiles

/**
 * 功  能：分享原图，需要先压缩文件
 *
 */
suspend fun OCRResultViewModel.shareOriginZip(list: List<String>, zipFilePath: String): Boolean {
    var success = false
    withIO { success = zipFiles(list, zipFilePath) }
    return success
}
