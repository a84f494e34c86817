/*
 * Lists local files whose category matches an OCR tool type, and turns a chosen PDF into a saved
 * record of that type. getLocalFiles reads five sources through LocalFileLoader. It publishes the
 * WeChat and QQ lists on their own, and also a merged, de-duplicated list, each sorted newest
 * first. edit renders the file's pages through OcrRepository, links them to a new record and
 * stores both through LocalRepository before publishing the record. Both methods run inside call
 * from PDFViewModel on viewModelScope, so their work is cancelled when the ViewModel is cleared.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.viewmodel.PDFViewModel
import com.zalnonix.palmtranslator.utils.LocalFileLoader
import kotlinx.coroutines.launch
import java.io.File

class ScanViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepository
) : PDFViewModel(localRepository, ocrRepository) {

    /**
     * Holds the merged list from all sources; allFiles exposes the same object read-only.
     */
    val mutableAllFiles = MutableLiveData<ArrayList<LocalFileLoader.FileEntry>>()
    val allFiles: LiveData<ArrayList<LocalFileLoader.FileEntry>> = mutableAllFiles
    val mutableWeChatFiles = MutableLiveData<ArrayList<LocalFileLoader.FileEntry>>()
    val weChatFiles: LiveData<ArrayList<LocalFileLoader.FileEntry>> = mutableWeChatFiles
    val mutableQqFiles = MutableLiveData<ArrayList<LocalFileLoader.FileEntry>>()
    val qqFiles: LiveData<ArrayList<LocalFileLoader.FileEntry>> = mutableQqFiles

    fun getLocalFiles(ocrType: RCOcrType) {
        viewModelScope.launch {
            call {
                // Word, Excel and PPT map to their own formats, and both audio types share AUDIO.
                // Any other type falls back to PDF.
                val fileFormat = when (ocrType) {
                    RCOcrType.WORD_DOCUMENT -> LocalFileLoader.CategoryFormat.WORD
                    RCOcrType.EXCEL_DOCUMENT -> LocalFileLoader.CategoryFormat.EXCEL
                    RCOcrType.PPT_DOCUMENT -> LocalFileLoader.CategoryFormat.PPT
                    RCOcrType.AUDIO_TRANSLATE, RCOcrType.GENERAL_SUBTITLE_EXTRACT -> LocalFileLoader.CategoryFormat.AUDIO
                    RCOcrType.DOCUMENT_TRANSLATE -> LocalFileLoader.CategoryFormat.DOCUMENT_TRANSLATE
                    else -> LocalFileLoader.CategoryFormat.PDF
                }

                // All five sources are read with the same format before anything is published.
                val sdcardFiles = LocalFileLoader.getSDCardFiles(fileFormat)
                val appOutputFiles = LocalFileLoader.getAppOutputFiles(fileFormat)
                val qqFiles = LocalFileLoader.getQQFiles(fileFormat)
                val weChatFiles = LocalFileLoader.getWeChatFiles(fileFormat)
                val importFiles = LocalFileLoader.getImportFiles(fileFormat)
                // Comparing o2 before o1 sorts by descending timestamp, so the newest file comes
                // first.
                ViewUtils.withIO {
                    (weChatFiles as ArrayList<LocalFileLoader.FileEntry>).sortWith { o1, o2 ->
                        compareValues(o2.timestamp, o1.timestamp)
                    }
                    this@ScanViewModel.mutableWeChatFiles.postValue(weChatFiles)
                }
                ViewUtils.withIO {
                    (qqFiles as ArrayList<LocalFileLoader.FileEntry>).sortWith { o1, o2 ->
                        compareValues(o2.timestamp, o1.timestamp)
                    }
                    this@ScanViewModel.mutableQqFiles.postValue(qqFiles)
                }
                ViewUtils.withIO {
                    // HashSet keeps the first of two equal entries, so this add order decides
                    // which copy survives, for example the sdcard copy over a QQ copy.
                    val allFiles = arrayListOf<LocalFileLoader.FileEntry>()
                    allFiles.addAll(sdcardFiles)
                    allFiles.addAll(importFiles)
                    allFiles.addAll(appOutputFiles)
                    allFiles.addAll(qqFiles)
                    allFiles.addAll(weChatFiles)
                    // Drop duplicates before sorting
                    val set = HashSet<LocalFileLoader.FileEntry>(allFiles).apply {
                        allFiles.clear()
                        allFiles.addAll(this)
                    }
                    // With zero or one entry there is nothing to order.
                    if (set.size > 1) {
                        allFiles.sortWith { o1, o2 ->
                            compareValues(o2.timestamp, o1.timestamp)
                        }
                    }
                    this@ScanViewModel.mutableAllFiles.postValue(allFiles)
                }
            }
        }
    }

    /** The record made by [edit], for the page to open. */
    val ocrResult = MutableLiveData<RCOcrRecordBean>()

    /** Renders the PDF's pages into a new record of the tool's type (watermark, sign, compress...), saves it and hands it to [ocrResult]. */
    fun edit(path: String, pwd: String, ocrType: RCOcrType) {
        viewModelScope.launch {
            call(true) {
                val name = File(path).nameWithoutExtension
                // The first page's original file becomes the cover, or an empty string when no
                // pages come back.
                val pages = ocrRepository.pdf2ImagePreview(ocrType, path, null, name, null)
                val record = RCOcrRecordBean(recordName = name, ocrType = ocrType, childSize = pages.size,
                    cover = pages.firstOrNull()?.originalFile ?: "")
                record.pdfConfig.password = pwd
                record.pdfConfig.pdfPath = path
                // Each page gets the record's id before the insert, so the stored pages belong to
                // this record.
                pages.forEach { it.recordId = record.id }
                localRepository.insertOrUpdateRecord(record, true, true, *pages.toTypedArray())
                // This record is the block's result, which onSuccess assigns to ocrResult on the
                // viewModelScope coroutine.
                record
            }.onSuccess { ocrResult.value = it }
        }
    }
}
