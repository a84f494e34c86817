package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.ViewUtils

private suspend fun OcrRepositoryImpl.downloadForQuickTransform(taskTag: String) =
    ViewUtils.fetchFileDownload(ocrApi, taskTag)
