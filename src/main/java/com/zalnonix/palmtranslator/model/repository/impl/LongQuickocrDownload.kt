package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.model.bean.RCOcrFileDownload

suspend fun OcrRepositoryImpl.longQuickocrDownload(tasktag: String): RCOcrFileDownload = ocrApi.downloadOcrFile(tasktag)
