package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.model.bean.RCAddTransTaskResponse
import com.zalnonix.palmtranslator.model.bean.RCOcrFileDownload

suspend fun OcrRepositoryImpl.mergeWordDownload(response: RCAddTransTaskResponse): RCOcrFileDownload =
    ocrApi.downloadOcrFile(response.tasktag)
