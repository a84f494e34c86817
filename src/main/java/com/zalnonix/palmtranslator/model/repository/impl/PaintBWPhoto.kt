package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File

suspend fun paintBWPhoto(f: File, ocrResultBean: RCOcrResultBean) {
    val dst = FileUtils.createRandomFilePath()
    // Compress to at most 5 MB into the new path
    if (ImageMagickUtil.Holder.INSTANCE
            .compressImage(f.absolutePath, 5242880L, dst)
            .not()
    ) throw OcrException(
        20011,
    )
    FileUtils.deleteInternalFile(f.absolutePath)
    ocrResultBean.cropFile = dst
}
