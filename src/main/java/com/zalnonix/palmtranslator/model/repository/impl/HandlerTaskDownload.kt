package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.OcrApi
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrFileDownload

private suspend fun handlerTaskDownload(ocrApi: OcrApi, taskTag: String): RCOcrFileDownload {
    return ViewUtils.downloadFile(ocrApi, taskTag)
}
