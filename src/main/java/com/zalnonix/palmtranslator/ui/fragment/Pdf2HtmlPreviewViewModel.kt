/*
 * Finds an HTML file in the unzipped directory of an OCR record's first result and exposes its
 * path as LiveData for a preview to observe.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch
import java.io.File

class Pdf2HtmlPreviewViewModel(mLocalRepository: LocalRepository) :
    RecordViewModel(mLocalRepository) {

    /**
     * Set only when a match is found, so observers get nothing if no HTML file exists.
     */
    private val mutableHtmlPath = MutableLiveData<String>()
    val htmlPath: LiveData<String> = mutableHtmlPath

    // Publishes the path of the first HTML file found in the result's unzipped directory.
    fun getHtmlPath(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            call(
                block = {
                    ocrRecordBean.firstResult?.let {
                        // A null unZipDir ends the block, and listFiles returns null for a missing
                        // or unreadable directory, which skips the scan.
                        File(it.unZipDir ?: return@call).listFiles()?.let {
                            for (file in it) {
                                file.run {
                                    // The order of listFiles is unspecified, so with several HTML
                                    // files the chosen one may vary.
                                    if (isFile && absolutePath.endsWith(RCFileType.HTML.suffix)) {
                                        mutableHtmlPath.value = file.absolutePath
                                        // Ends the block at the first match, so the value is set
                                        // once.
                                        return@call
                                    }
                                }
                            }
                        }
                    }

                })
        }
    }
}
