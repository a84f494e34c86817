package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.viewmodel.PDFViewModel
import com.zalnonix.palmtranslator.utils.LocalFileLoader
import kotlinx.coroutines.launch

class ScanViewModel(
    localRepository: LocalRepository,
    ocrRepository: OcrRepository
) : PDFViewModel(localRepository, ocrRepository) {

    val mutableAllFiles = MutableLiveData<ArrayList<LocalFileLoader.FileEntry>>()
    val allFiles: LiveData<ArrayList<LocalFileLoader.FileEntry>> = mutableAllFiles
    val mutableWeChatFiles = MutableLiveData<ArrayList<LocalFileLoader.FileEntry>>()
    val weChatFiles: LiveData<ArrayList<LocalFileLoader.FileEntry>> = mutableWeChatFiles
    val mutableQqFiles = MutableLiveData<ArrayList<LocalFileLoader.FileEntry>>()
    val qqFiles: LiveData<ArrayList<LocalFileLoader.FileEntry>> = mutableQqFiles

    fun getLocalFiles(ocrType: RCOcrType) {
        viewModelScope.launch {
            call {
                val fileFormat = when (ocrType) {
                    RCOcrType.WORD_DOCUMENT -> LocalFileLoader.CategoryFormat.WORD
                    RCOcrType.EXCEL_DOCUMENT -> LocalFileLoader.CategoryFormat.EXCEL
                    RCOcrType.PPT_DOCUMENT -> LocalFileLoader.CategoryFormat.PPT
                    RCOcrType.AUDIO_TRANSLATE, RCOcrType.GENERAL_SUBTITLE_EXTRACT -> LocalFileLoader.CategoryFormat.AUDIO
                    RCOcrType.DOCUMENT_TRANSLATE -> LocalFileLoader.CategoryFormat.DOCUMENT_TRANSLATE
                    else -> LocalFileLoader.CategoryFormat.PDF
                }

                val sdcardFiles = LocalFileLoader.getSDCardFiles(fileFormat)
                val appOutputFiles = LocalFileLoader.getAppOutputFiles(fileFormat)
                val qqFiles = LocalFileLoader.getQQFiles(fileFormat)
                val weChatFiles = LocalFileLoader.getWeChatFiles(fileFormat)
                val importFiles = LocalFileLoader.getImportFiles(fileFormat)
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
}
