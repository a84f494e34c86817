/*
 * Gathers on-device files of the category that matches an OCR type, keeps them in a cached list
 * and publishes them, filters that cache by name, and turns a picked PDF into a saved edit record.
 * getLocalFiles fills allLocalFiles and posts it to searchResults. getMatchFiles reads only that
 * cache and posts its matches to the same LiveData, so whichever call posts last decides what
 * observers see. edit works apart from the cache and reports through recordClickLive.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import java.io.File
import com.zalnonix.palmtranslator.ui.viewmodel.PDFViewModel
import com.zalnonix.palmtranslator.utils.LocalFileLoader
import com.zalnonix.palmtranslator.utils.LocalFileLoader.CategoryFormat
import com.zalnonix.palmtranslator.utils.LocalFileLoader.FileEntry
import com.zalnonix.palmtranslator.ViewUtils
import kotlinx.coroutines.launch

class SearchPDFViewModel(
    localRepository: LocalRepository,
    private val ocrRepository: OcrRepository
) : PDFViewModel(localRepository, ocrRepository) {

    /** The record made from a PDF picked for editing (watermark, sign, compress, encrypt, direction, size). */
    val recordClickLive = MutableLiveData<RCOcrRecordBean>()


    /**
     * Written by both getLocalFiles and getMatchFiles through postValue; searchResultsLive gives
     * observers the same data read-only.
     */
    val searchResults = MutableLiveData<ArrayList<FileEntry>>()
    val searchResultsLive: LiveData<ArrayList<FileEntry>> get() = searchResults

    /**
     * Filled only by getLocalFiles, so a search run before the first load has finished finds
     * nothing.
     */
    private val allLocalFiles = ArrayList<LocalFileLoader.FileEntry>()
    fun getLocalFiles(ocrType: RCOcrType) {

        viewModelScope.launch {
            call {
                // CHINESE_AUDIO and VOICE_TRANSLATE both map to AUDIO, and every type not listed
                // falls back to PDF.
                val format = when(ocrType) {

                    RCOcrType.CHINESE_WORD -> {

                        CategoryFormat.WORD

                    }

                    RCOcrType.CHINESE_EXCEL -> {
                        CategoryFormat.EXCEL
                    }
                    RCOcrType.CHINESE_PPT -> {
                        CategoryFormat.PPT


                    }
                    RCOcrType.CHINESE_AUDIO -> {

                        CategoryFormat.AUDIO

                    }
                    RCOcrType.FILE_TRANSLATE -> {
                        CategoryFormat.DOCUMENT_TRANSLATE

                    }
                    RCOcrType.VOICE_TRANSLATE -> {

                        CategoryFormat.AUDIO
                    }

                    else -> {
                        CategoryFormat.PDF
                    }

                }
                // All five sources are queried with the same format, so each list holds files of
                // one category.
                val sdCardFiles = LocalFileLoader.getSDCardFiles(format)

                val appOutputs = LocalFileLoader.getAppOutputFiles(format)

                val qqFiles = LocalFileLoader.getQQFiles(format)

                val wxFiles = LocalFileLoader.getWeChatFiles(format)

                val importFile = LocalFileLoader.getImportFiles(format)

                ViewUtils.withIO {

                    val _allLocalFiles = ArrayList<LocalFileLoader.FileEntry>()


                    _allLocalFiles.addAll(sdCardFiles)

                    _allLocalFiles.addAll(appOutputs)
                    _allLocalFiles.addAll(importFile)

                    _allLocalFiles.addAll( qqFiles)

                    _allLocalFiles.addAll(wxFiles)


                    // Drops entries that FileEntry's equality treats as the same, so a file found
                    // by two sources appears once; a set has no order, which is why the list is
                    // sorted afterwards.
                    val hashSet = HashSet(_allLocalFiles)

                    allLocalFiles.clear()

                    allLocalFiles.addAll(hashSet)

                    // With timestamps 5, 9 and 2 the sort gives 9, 5, 2; a list of zero or one
                    // entry is left as it is.
                    if(allLocalFiles.size > 1) {

                        // Newest first
                        allLocalFiles.sortWith { o1, o2 -> compareValues(o2.timestamp, o1.timestamp) }
                    }

                    searchResults.postValue(allLocalFiles)


                }

            }
        }


    }


     fun getMatchFiles(text: String) {

         viewModelScope.launch {
             call {

                 val results = ArrayList<FileEntry>()

                 // Matching is a case-sensitive substring test, so "rep" matches "report.pdf" but
                 // not "Report.pdf", and an empty text matches every cached file.
                 allLocalFiles.filter { k ->
                     k.name.contains(text)
                 }.let {
                     results.addAll(it)
                 }

                 searchResults.postValue(results)


             }
         }

    }

    /** Renders the PDF's pages into a new record of the edit type, saves it, and hands it to the page. */
    fun edit(path: String, pwd: String, ocrType: RCOcrType) {
        viewModelScope.launch {
            call(true) {
                val name = File(path).nameWithoutExtension
                val pages = ocrRepository.pdf2ImagePreview(ocrType, path, null, name, null)
                // childSize counts the rendered pages, and the cover is the first page's original
                // file, or an empty string when no pages came back.
                val record = RCOcrRecordBean(recordName = name, ocrType = ocrType, childSize = pages.size,
                    cover = pages.firstOrNull()?.originalFile ?: "")
                record.pdfConfig.password = pwd
                record.pdfConfig.pdfPath = path
                // Each page gets the record's id before the insert, so the pages are saved already
                // linked to their record.
                pages.forEach { it.recordId = record.id }
                // recordClickLive is set only when the block returns a record through onSuccess.
                repository.insertOrUpdateRecord(record, true, true, *pages.toTypedArray())
                record
            }.onSuccess { recordClickLive.value = it }
        }
    }
}
