package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.DNZmvlTbAiG
import com.zalnonix.palmtranslator.model.bean.PhotoRepairAsyncModel
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import java.io.File

suspend fun OcrRepositoryImpl.oldPhotoRepairResponse(
    imageName: String,
    ocrResultBean: RCOcrResultBean,
): PhotoRepairAsyncModel {
    // Request body backed by the cropped file, without a content type
    val fileRequestBody = DNZmvlTbAiG(File(ocrResultBean.cropFile), null)
    return photoRepairApi.repairOldPhoto(imageName, fileRequestBody)
}
