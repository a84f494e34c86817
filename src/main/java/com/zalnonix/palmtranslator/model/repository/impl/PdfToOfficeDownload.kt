package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.getOcrFileDownload

suspend inline fun OcrRepositoryImpl.pdfToOfficeDownload(tasktag: String) =
    ocrApi.getOcrFileDownload(tasktag)
