package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.HttpClient
import okhttp3.RequestBody
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCApiData

private suspend fun handlerTaskInlinedLambda(
    httpClient: HttpClient,
    index: Int,
    body: RequestBody,
    taskTag: String,
    timestamp: String,
    taskToken: String,
    files: ArrayList<*>
): RCApiData {
    return ViewUtils.requestTaskData(
        httpClient = httpClient,
        ocrTag = taskTag,
        timestamp = timestamp,
        taskToken = taskToken,
        index = index,
        files.size,
        requestBody = body
    )
}
