package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.EcqLUbxzJbu
import com.zalnonix.palmtranslator.uploadFile

suspend inline fun OcrRepositoryImpl.quickTransformItem(
    index: Int,
    body: EcqLUbxzJbu,
    taskTag: String,
    timestamp: String,
    taskToken: String,
    files: List<*>,
) =
    httpClient.uploadFile(taskTag, timestamp, taskToken, index, files.size, body = body)
