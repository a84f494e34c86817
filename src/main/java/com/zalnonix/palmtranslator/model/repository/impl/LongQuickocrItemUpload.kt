package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.EcqLUbxzJbu
import com.zalnonix.palmtranslator.model.bean.RCApiData

// Uploads one part of a long image; the parameter between the total count and the body keeps its default value.
suspend fun OcrRepositoryImpl.longQuickocrItemUpload(
    index: Int,
    body: EcqLUbxzJbu,
    tasktag: String,
    timestamp: String,
    tasktoken: String,
    list: ArrayList<*>,
): RCApiData = httpClient.uploadLongImagePart(tasktag, timestamp, tasktoken, index, list.size, body = body)
