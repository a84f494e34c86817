/*
 * Loads the page image paths for an OCR record and publishes them to observers of images.
 * getImagesList runs its work in viewModelScope, wrapped by the inherited call, and writes the
 * private mutable LiveData that images exposes read-only.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch
import java.io.File

class Pdf2ImagePreviewViewModel(localRepository: LocalRepository) : RecordViewModel(localRepository){

    private val _mutableImages = MutableLiveData<List<String>>()
    val images:LiveData<List<String>> = _mutableImages

    fun getImagesList(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            call {
                // Without an unzip directory, use each result's display image; otherwise list the extracted files in the order they were written
                val list = if (TextUtils.isEmpty(ocrRecordBean.firstResult?.unZipDir)){
                    ocrRecordBean.ocrResult.map { it.displayImage }
                }else{
                    val unZipDir = ocrRecordBean.firstResult?.unZipDir
                    // The non-null assertion relies on the emptiness check above; listFiles gives
                    // null for a missing or unreadable directory.
                    val files = File(unZipDir!!).listFiles()
                    files?.sortedBy { it.lastModified() }?.map { it.absolutePath }
                }
                // A null result from listFiles is published as null.
                _mutableImages.value = list
            }
        }
    }
}
