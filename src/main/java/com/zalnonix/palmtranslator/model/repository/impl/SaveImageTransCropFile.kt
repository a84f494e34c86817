package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

private suspend fun saveImageTransCropFile(f: File, imageUrl: Ref.ObjectRef<String?>) {
    //compress
    val str = FileUtils.createRandomFilePath()
    val fgt =
        ImageMagickUtil.Compressor.compressImage(f.absolutePath, 1048576L, str)
    if (!fgt) {
        throw OcrException(20011)
    }
    //clean
    FileUtils.deleteInternalFile(f.absolutePath)
    imageUrl.element = str
}
