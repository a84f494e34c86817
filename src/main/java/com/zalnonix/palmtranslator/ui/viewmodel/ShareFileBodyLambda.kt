/*
 * Finds a file path to share for an OCR record and passes it to the callback. invoke first reloads
 * the record's OCR results from the repository into the bean. It then branches on the ordinal of
 * the record's ocr type to one helper. The helper passes on a stored path, writes text to a new
 * file, or builds a PDF. picToPdf in the view model receives block and is left to call it.
 * Ordinals outside every listed group run no branch, so block is not called.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.fileExists
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File

/**
 * Holds the view model, used for repository, toast and PDF helpers; the record to share; and the
 * callback that receives the resulting path.
 */
internal class ShareFileBodyLambda(
    private val model: RecordViewModel,
    private val ocrRecordBean: RCOcrRecordBean,
    private val block: (String?) -> Unit,
) {
    suspend fun invoke() {
        // The reloaded results are stored on the bean before dispatch because most helpers read
        // ocrResult or firstResult from the bean, not from this local.
        val ocrResults = this.model.repository.queryOcrResults(this.ocrRecordBean.id)
        this.ocrRecordBean.ocrResult = ocrResults
        // branches on the ordinal of the record's RCOcrType
        when (this.ocrRecordBean.ocrType.ordinal) {
            68 -> {
                this.originalFilePath()
            }
            0, 1, 12, 13, 14, 23, 24, 25, 35, 36, 37, 38, 39,
            53, 54, 55, 56, 63, 64, 65, 66, 95 -> {
                this.downloadFilePath()
            }
            17, 18, 19, 20, 21, 22
                -> {
                this.recognitionCase()
            }
            26, 27, 28, 29, 30, 31, 32, 33, 34
            -> {
                downloadOrPdfCase()
            }
            11 -> {
                this.translateFilePath()
            }
            49, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80
            -> {
                this.textContentFilePath()
            }
            2, 50, 51
            -> {
                this.textBuilderPath()
            }
            3, 58, 59, 60, 61, 62
            -> {
                this.cameraScanPath()
            }
            4, 5, 6, 7, 8, 9, 10 -> {
                pdfPathCase()
            }
            15 -> {
                this.pdfFromImagesCase(ocrResults)
            }
            else -> {
            }
        }
    }



    /**
     * Shares the first result's download file; an empty path shows the no-target toast and block
     * is not called.
     */
    private fun downloadFilePath() {
        if (this.ocrRecordBean.firstResult?.downloadFile!!.isEmpty()) {
            this.model.toastRes(R.string.record_share_error_no_target)
        } else {
            this.block(this.ocrRecordBean.firstResult?.downloadFile!!)
        }
    }

    /**
     * Same check as downloadFilePath, applied to the original file.
     */
    private fun originalFilePath() {
        if (this.ocrRecordBean.firstResult?.originalFile!!.isEmpty()) {
            this.model.toastRes(R.string.record_share_error_no_target)
        } else {
            this.block(this.ocrRecordBean.firstResult?.originalFile!!)
        }
    }

    /**
     * A stored PDF is reused only when its path is non-empty and the file exists. Otherwise the
     * PDF is rendered from the A4 image, which createA4 builds when the path is empty or missing
     * on disk; a null from createA4 falls back to the original bean.
     */
    private suspend fun pdfPathCase() {
        val pdfPath = this.ocrRecordBean.pdfConfig.pdfPath
        if (!pdfPath.isNullOrEmpty() && pdfPath!!.fileExists()) {
            this.block(pdfPath)
            return
        }
        val recordBean =
            if (this.ocrRecordBean.a4Image.imagePath.isNotEmpty() && this.ocrRecordBean.a4Image.imagePath.fileExists()) {
                this.ocrRecordBean
            } else {
                this.model.createA4(this.ocrRecordBean.ocrResult, this.ocrRecordBean)
                    ?: this.ocrRecordBean
            }
        this.imageToPdf(recordBean, this.ocrRecordBean.a4Image.imagePath)
    }

    /**
     * The single image becomes a PDF whose path is written into the bean's config and saved, so a
     * later pdfPathCase can reuse it, before the path goes to block.
     */
    private suspend fun imageToPdf(recordBean: RCOcrRecordBean, imagePath: String)  {
        val pdfPath = LocalPicToPDF.imagePathList2Pdf(
            recordBean.pdfConfig,
            recordBean.recordName,
            arrayListOf(imagePath)
        )
        recordBean.pdfConfig.pdfPath = pdfPath
        this.model.repository.saveRecord(recordBean)
        this.block(pdfPath)
    }

    /**
     * Writes the first result's translated text to a fresh file path made from the record name;
     * nothing is cached, so each share writes a new file.
     */
    private suspend fun translateFilePath() {
        val filePath = FileUtils.instance.makeFreshFilePath(StringDecoder.decode(
            byteArrayOf(),
      byteArrayOf()),this.ocrRecordBean.recordName)
        FileUtils.instance.writeTextToFile(File(filePath),this.ocrRecordBean.firstResult!!.translateContent,false)
        block(filePath)
    }

    private suspend fun textContentFilePath() {
        val filePath = FileUtils.instance.makeFreshFilePath(StringDecoder.decode(
            byteArrayOf(),
      byteArrayOf()),ocrRecordBean.recordName)
        FileUtils.instance.writeTextToFile(File(filePath),ocrRecordBean.firstResult!!.textContent,false)
        block(filePath)
    }

    /**
     * Joins every result's text with no separator, so results "ab" and "cd" give "abcd", and
     * shares that as one file.
     */
    private suspend fun textBuilderPath() {
        val stringBuilder = StringBuilder()
        for (ocr in this.ocrRecordBean.ocrResult) {
            stringBuilder.append(ocr.textContent)
        }
        val filePath = FileUtils.instance.makeFreshFilePath(StringDecoder.decode(
            byteArrayOf(),
      byteArrayOf()),ocrRecordBean.recordName)
        FileUtils.instance.writeTextToFile(File(filePath),stringBuilder.toString(),false)
        block(filePath)
    }

    /**
     * Only CameraScan reuses a stored PDF path; every other type routed here rebuilds through
     * picToPdf.
     */
    private fun cameraScanPath() {
        val pics = mutableListOf<String>()
        for (ocr in ocrRecordBean.ocrResult) {
            pics.add(ocr.displayImage)
        }
        if (RCOcrType.CameraScan == ocrRecordBean.ocrType) {
            if (ocrRecordBean.pdfConfig.pdfPath.isNullOrEmpty()) {
                this.model.picToPdf(this.ocrRecordBean, this.block)
            } else {
                this.block(this.ocrRecordBean.pdfConfig.pdfPath)
            }
        } else {
            this.model.picToPdf(this.ocrRecordBean, this.block)
        }
    }

    /**
     * Builds the PDF from the freshly queried results when no path is stored; unlike imageToPdf,
     * the new path is not written back to the config.
     */
    private suspend fun pdfFromImagesCase(ocrResults: List<RCOcrResultBean>) {
        if (this.ocrRecordBean.pdfConfig.pdfPath.isNullOrEmpty()) {
            val path =  LocalPicToPDF
                .images2Pdf(
                    ocrResults,
                    this.ocrRecordBean.pdfConfig,
                    this.ocrRecordBean.recordName
                )
            this.block(path)
        } else {
            this.block(this.ocrRecordBean.pdfConfig.pdfPath)
        }
    }

    /**
     * A null recognition string returns without calling block; otherwise the repository wraps it
     * in a SYSTEM share bean and that bean's path is shared.
     */
    private suspend fun recognitionCase() {
        val path = this.ocrRecordBean.recognitionResultString?:return
        val shareBean=this.model.repository.createShareBean(this.ocrRecordBean.recordName,RCShareType.SYSTEM,path, StringDecoder.decode(
            byteArrayOf(),
      byteArrayOf()))
        this.block(shareBean.path)
    }

    /**
     * Prefers a stored PDF path; without one it shares the download file, or an empty string when
     * that is null or empty, so block can receive "".
     */
    private fun downloadOrPdfCase() {
        if (this.ocrRecordBean.pdfConfig.pdfPath.isNullOrEmpty()) {
            val path = if (this.ocrRecordBean.firstResult?.downloadFile.isNullOrEmpty())
                ""
            else
                this.ocrRecordBean.firstResult?.downloadFile!!
            this.block(path)
        } else {
            this.block(this.ocrRecordBean.pdfConfig.pdfPath)
        }
    }
}
