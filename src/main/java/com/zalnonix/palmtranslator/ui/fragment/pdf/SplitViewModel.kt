/*
 * Converts a PDF into one image file per page and publishes the image paths through pages, then
 * deletes those files on request. getPdfPages does the work on the IO dispatcher inside
 * call(true). A callback collects the paths, and a run that yields no pages raises
 * OcrException(20012). deleteTempFile reads the last published list, so it only removes files once
 * a post has reached pages.
 */
package com.zalnonix.palmtranslator.ui.fragment.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.PdfPageExporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.launch

class SplitViewModel(private val localRepository: LocalRepository) : BaseViewModel() {

    /**
     * Writable backing field for pages; only this class posts the page paths.
     */
    private val mutablePages = MutableLiveData<List<String>>()
    val pages: LiveData<List<String>> = mutablePages

    fun deleteTempFile() {
        viewModelScope.launch {
            ViewUtils.withIO {
                // Before any list has been posted the value is null, so nothing is deleted.
                pages.value?.forEach {
                    FileUtils.deleteFile(it)
                }
            }
        }
    }

    fun getPdfPages(path: String, pwd: String?) {
        viewModelScope.launch {
            call(true) {
                ViewUtils.withIO {
                    val saveDir =
                        FileUtils.getSubDirectory(StringDecoder.decode(byteArrayOf(), byteArrayOf())).absolutePath
                    // Filled by onComplete and read only after the inner withIO returns.
                    val photoList = arrayListOf<String>()
                    ViewUtils.withIO {
                        PdfPageExporter.convertPdfToImages(
                            path,
                            pwd,
                            saveDir,
                            object : PdfPageExporter.ExportCallback {
                                override fun onProgress(current: Int) {
                                }

                                override fun onComplete(successFiles: ArrayList<String>) {
                                    photoList.addAll(successFiles)
                                }

                                override fun onError(error: String?) {
                                    throw OcrException(20012)
                                }

                            })
                    }
                    // no page images were produced from the PDF
                    if (photoList.isEmpty()) {
                        throw OcrException(20012)
                    }
                    // postValue is used because this runs off the main thread.
                    mutablePages.postValue(photoList)
                }
            }
        }
    }
}
