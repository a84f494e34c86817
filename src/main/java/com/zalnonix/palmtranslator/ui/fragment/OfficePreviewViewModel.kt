/*
 * A view model for an office preview screen that runs each file or record operation as a coroutine
 * in viewModelScope, wrapped in the inherited call helper. File reads run inside ViewUtils.withIO
 * and pass the text to a caller-supplied callback. Saves write text to a file or copy images to
 * the gallery. Conversion output is published through resultPath, which only txtToWord updates, by
 * posting from an IO thread.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.DocConverter
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.ImageUtil
import com.zalnonix.palmtranslator.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

@SuppressLint("StaticFieldLeak")
class OfficePreviewViewModel (context: Context, mLocalRepository: LocalRepository, mOcrRepository: OcrRepository):
    OcrBatchViewModel(mLocalRepository, mOcrRepository){

    /**
     * Kept private so observers see only the read-only resultPath.
     */
    private val mutableResultPath = MutableLiveData<String>()
    val resultPath: LiveData<String> = mutableResultPath


    fun loadData(bean: RCOcrRecordBean){
        viewModelScope.launch {
            call(false) {
                getRecordById(bean.id)
            }
        }
    }
    fun getSrtFromFile(filePath: String, block: (String)->Unit) {
        viewModelScope.launch {
            call {
                // content starts empty and is reassigned inside the IO block, so block receives
                // whatever content holds once withIO returns.
                var content = ""
                ViewUtils.withIO {
                    content = FileUtils.readStreamAsString(FileInputStream(File(filePath)))
                }
                block(content)
            }
        }
    }
    fun getTextFromFile(filePath: String, block: (String)->Unit) {
        viewModelScope.launch {
            call{
                var content = ""
                ViewUtils.withIO {
                    content = FileUtils.readStreamAsString(FileInputStream(File(filePath)))
                }
                block(content)
            }
        }
    }
    fun save2Album(paths: ArrayList<String>, block: () -> Unit) {
        viewModelScope.launch {
            call(true) {
                // The list is copied into an array for save2Gallery, and block runs only after
                // that call returns.
                ImageUtil.save2Gallery(paths.toTypedArray())
                block()
            }
        }
    }
    fun saveStr2Txt(destPath: String, content: String) {
        viewModelScope.launch {
            call(true) {
                ViewUtils.withIO {
                    FileUtils.writeTextToFile(File(destPath), content, false)
                }
            }
        }
    }
    private fun txtToWord(content: String, originFilePath: String){
        viewModelScope.launch {
            // Directory creation, conversion and publishing all run on Dispatchers.IO, so the
            // result must go out through postValue rather than setValue.
            withContext(Dispatchers.IO) {
                val destPath = FileUtils.run {
                    val dirPath = File(getFilesDirectory(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if(!dirPath.exists())
                        // mkdirs also creates any missing parent directories under the files
                        // directory.
                        dirPath.mkdirs()
                    // The output name comes from getNameFromPath on the origin path, so two
                    // origins with the same name map to the same destination.
                    val fn  = "${dirPath.absolutePath}/${getNameFromPath(originFilePath)}"
                    DocConverter.convert(content, fn)
                    // The run block returns fn, so destPath is the path that DocConverter wrote
                    // to.
                    fn
                }
                mutableResultPath.postValue(destPath)
            }
        }
    }
}
