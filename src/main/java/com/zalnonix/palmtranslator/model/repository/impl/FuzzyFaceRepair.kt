package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.utils.FileUtils

import java.io.File

private fun fuzzyFaceRepair(
    file: File,
    ocrResultBean: RCOcrResultBean
) {
    val path: String = FileUtils.createRandomFilePath()
    val result = ImageMagickUtil.instance.compressImage(
        file.absolutePath,
        3145728L, path
    )
    if (result) {
        FileUtils.deleteInternalFile(file.absolutePath)
        ocrResultBean.cropFile = path
    } else {
        // 人脸图片修复失败
        throw OcrException(20011)
    }
}
