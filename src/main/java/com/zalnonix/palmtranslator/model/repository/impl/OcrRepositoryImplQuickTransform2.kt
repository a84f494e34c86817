/*
 * Converts a PDF's pages into image files and turns each image into a pending OCR result entry.
 * PdfPageExporter.convertPdfToImages reports page progress through block and hands the image paths
 * to onComplete, which adds them to the caller's photoList. If the list is still empty after the
 * export, the call throws OcrException 20012. Otherwise the images are shared to a path under
 * destDir, and one RCOcrResultBean per image is added to ocrResultList.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.FileShareHelper
import com.zalnonix.palmtranslator.PdfPageExporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.ex.OcrException

suspend fun quickTransform2(
    path: String,
    pwd: String?,
    destDir: String,
    photoList: ArrayList<String>,
    block: ((index: Int) -> Unit)?,
    ocrResultList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType
) {
    PdfPageExporter.convertPdfToImages(path, pwd, destDir, object : PdfPageExporter.ExportCallback {
        override fun onProgress(index: Int) {
            block?.invoke(index)
        }

        override fun onError(errorMsg: String?) {
            throw OcrException(20012)
        }

        override fun onComplete(list: ArrayList<String>) {
            photoList.addAll(list)
        }
    })
    if (photoList.isEmpty()) {
        throw OcrException(20012)
    }

    val firstPath = destDir + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    FileShareHelper.shareFiles(photoList, firstPath)
    // Only the first entry gets firstPath as unZipDir. sortIndex keeps page order: for example,
    // three images give indices 0, 1 and 2, and unZipDir is set on index 0 alone.
    photoList.forEachIndexed { index, item ->
        ocrResultList.add(
            RCOcrResultBean(
                ocrType = ocrType,
                langType = RCLangType.CHN_ENG,
                recordId = "",
                originalFile = item,
                unZipDir = if (index == 0) firstPath else "",
                sortIndex = index
            )
        )
    }
}
