package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.EcqLUbxzJbu
import com.zalnonix.palmtranslator.uploadFile

suspend inline fun OcrRepositoryImpl.pdfToOfficeItem(
    index: Int,
    body: EcqLUbxzJbu,
    tasktag: String,
    timestamp: String,
    tasktoken: String,
    files: ArrayList<*>,
) =
    httpClient.uploadFile(tasktag, timestamp, tasktoken, index, files.size, body = body)
