package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.copyFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the "share" actions for an OCR record. The two operations exposed
 * here are:
 *
 *  * [shareToLongPic] — saves the record as a long picture through the
 *    local repository, then hands the caller back a local
 *    [RCShareBean] ready to be shared.
 *  * [toWord] — renders the record's OCR images to a PDF via
 *    [LocalPicToPDF], stores the PDF path in the record, asks the OCR
 *    repository to convert it to [RCToPDFFileType.WORD], then copies the
 *    resulting file into local storage if possible.
 *
 * Both methods surface their results via [shareResult].
 */
class ShareViewModel(
    private val mLocalRepository: LocalRepository,
    private val mOcrRepository: OcrRepository
) : RecordViewModel(mLocalRepository) {

    private val mutableShareResult = MutableLiveData<RCShareBean>()
    val shareResult: LiveData<RCShareBean> = mutableShareResult

    /**
     * Generates a long picture for [bean] and surfaces the resulting file
     * for the caller to share; a failure is shown as a toast.
     */
    fun shareToLongPic(type: RCShareType, bean: RCOcrRecordBean) {
        viewModelScope.launch {
            call {
                val outPath =
                    FileUtils.makeFreshFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                withContext(Dispatchers.IO) {
                    val savePath = mLocalRepository.puzzlePic(bean, outPath)
                    RCShareBean(type, savePath)
                }
            }.onSuccess { result ->
                mutableShareResult.value = result
            }.also {
                it.exception?.let { e ->
                    toast(e.message)
                }
            }
        }
    }

    /**
     * Renders [record] as PDF, has it converted to a Word document,
     * and finally makes the result available to the caller.
     */
    fun toWord(record: RCOcrRecordBean, type: RCShareType) {
        viewModelScope.launch {
            call(true) {
                val config = record.pdfConfig
                val ocrList = record.ocrResult
                // Step 1: render the OCR images to a PDF and persist
                // its path in the record.
                val pdfPath = LocalPicToPDF.images2Pdf(
                    ocrList,
                    config,
                    record.recordName
                ) ?: ""
                config.pdfPath = pdfPath
                mLocalRepository.insertOrUpdateRecord(record, true, false)
                // Step 2: ask for WORD conversion, passing the display
                // images that exist on disk.
                val imagePaths = ArrayList(
                    record.ocrResult.map { bean ->
                        bean.displayImage
                    }.filter {
                        FileUtils.isFileValid(it)
                    }
                )
                val downloadFile = mOcrRepository.pdfToOffice(
                    pdfPath,
                    RCToPDFFileType.WORD,
                    imagePaths
                ).firstResult!!.downloadFile!!
                // Step 3: copy the converted file into local storage;
                // fall back to the original file if the copy fails.
                val savePath = "${FileUtils.getDocumentDirectory().absolutePath}/${record.recordName}" +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val shareBean = if (copyFile(downloadFile, savePath))
                    RCShareBean(type, savePath)
                else RCShareBean(type, downloadFile)
                RCShareBean(type, downloadFile)
                mutableShareResult.value = shareBean
            }
        }
    }
}
