/*
 * Extracts the images of a PDF into a folder named by uniqueName, shares them into a derived
 * gallery folder, and appends one RCOcrResultBean per image to ocrResultList. A wrong password
 * raises OcrException(20027), and a PDF with no extracted images raises 20023.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import com.itextpdf.kernel.crypto.BadPasswordException
import com.zalnonix.palmtranslator.FileShareHelper
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File

suspend fun ocrRepositoryImplQuickTransform6(
    uniqueName: String,
    path: String,
    pwd: String?,
    ocrResultList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType,
) {
    val outDir = "${FileUtils.getTranslationDirectory().absolutePath}${File.separator}${uniqueName}"
    val imagePath = try {
        LocalPicToPDF.extractImages(path, pwd, outDir)
    } catch (e: BadPasswordException) {
        throw OcrException(20027)
    }
    if (imagePath.isEmpty()) {
        throw OcrException(20023)
    }
    // Appends a decoded suffix to outDir; the result is both the share target and the first bean's
    // unZipDir.
    val galleryDir = with(StringBuilder(outDir)) {
        this.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        this.toString()
    }
    FileShareHelper.shareFiles(imagePath, galleryDir)
    // sortIndex keeps extraction order; only index 0 carries galleryDir, and all later beans get
    // an empty string.
    imagePath.forEachIndexed { index, it ->
        ocrResultList.add(
            RCOcrResultBean(
                ocrType = ocrType,
                langType = RCLangType.CHN_ENG,
                recordId = "",
                unZipDir = if (index == 0) {
                    galleryDir
                } else {
                    ""
                },
                originalFile = it,
                sortIndex = index,
            )
        )
    }
}
