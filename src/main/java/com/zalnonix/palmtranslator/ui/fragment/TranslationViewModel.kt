/*
 * Backs a translation screen by launching coroutine work that writes or reads text files and
 * stores edited original or translated text on an OCR record with a single result. Each public
 * method starts its work through the inherited launch or viewModelScope and wraps it in the
 * inherited call helper, chaining onSuccess and onError where a caller needs a callback or a
 * toast. File reads and writes run inside ViewUtils.withIO. Share results reach observers through
 * shareBean, while the save methods report back through optional callbacks.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.OcrTypeUtils
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream

class TranslationViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepository
) : RecordViewModel(localRepository) {

    val mutableText = MutableLiveData<String>()
    val text: LiveData<String> = mutableText

    val mutableShareBean = MutableLiveData<RCShareBean>()
    /**
     * Read-only view for observers; shareToPath sets the underlying value with the bean returned
     * by the repository.
     */
    val shareBean: LiveData<RCShareBean> = mutableShareBean

    /**
     * Creates a share file through the local repository; on failure the error message is shown as
     * a toast and shareBean keeps its previous value.
     */
    fun shareToPath(name: String, type: RCShareType, content: String, fileType: String) {
        viewModelScope.launch {
            call(true) {
                localRepository.createShareFile(name, type, content, fileType)
            }.onSuccess {
                mutableShareBean.value = it
            }.onError {
                toast(it.message)
            }
        }
    }

    /**
     * 保存字符串至文本文件
     */
    fun saveStr2Txt(content: String, destPath: String) {
        // An empty path or empty content means nothing is launched and no file is written.
        if (TextUtils.isEmpty(destPath) || TextUtils.isEmpty(content)) return

        launch {
            call(true) {
                ViewUtils.withIO {
                    FileUtils.writeTextToFile(File(destPath), content, false)
                }
            }
        }
    }

    /**
     * 从转换后的txt文件路径得到文本内容
     */
    fun getTextFromFile(filePath: String, block: (String) -> Unit) {
        // Only paths that FileUtils treats as text files are read; any other path returns without
        // calling block.
        if (TextUtils.isEmpty(filePath) || !FileUtils.isTxtFile(filePath)) {
            return
        }
        launch {
            call {
                // Starts empty and is filled by the read; block runs only after withIO finishes,
                // so it receives the file text.
                var content = ""
                ViewUtils.withIO {  //不处理异常
                    content = FileUtils.readStreamAsString(FileInputStream(File(filePath)))
                }
                block(content)
            }
        }
    }

    /**
     * 持久化原始文本内容
     */
    fun saveOriginalContent(
        ocrRecordBean: RCOcrRecordBean,
        content: String,
        block: (() -> Unit)?
    ) {
        launch {
            call(true) {
                // Only records with exactly one OCR result are updated; records with zero or
                // several results are left unchanged.
                if (ocrRecordBean.ocrResult.size == 1) {
                    ocrRecordBean.firstResult?.apply {
                        // For file-type records the text goes into the downloaded file; for text
                        // results it is stored in the field for the recognition mode and also in
                        // selectContent.
                        if (OcrTypeUtils.isFileType(ocrRecordBean.ocrType)) {
                            //当结果是文件时，保存内容至文本文件
                            ViewUtils.withIO {
                                // Empty content leaves the file untouched.
                                if (content.isNotEmpty()) FileUtils.writeTextToFile(File(downloadFile!!), content, false)
                            }
                        } else {
                            if (isLine) {
                                //逐行识别结果
                                txtContentLine = content
                            } else {
                                //智能分行识别结果
                                txtContentSmart = content
                            }
                            selectContent = content
                        }
                    }
                }
            }.onSuccess {
                // The optional callback runs on success; on error the message is shown as a toast
                // instead.
                block?.invoke()
            }.onError {
                toast(it.message)
            }
        }
    }

    /**
     * 持久化结果文本内容
     */
    fun saveResultContent(ocrRecordBean: RCOcrRecordBean, content: String, block: (() -> Unit)?) {
        launch {
            call(true) {
                if (ocrRecordBean.ocrResult.size == 1) {
                    ocrRecordBean.firstResult?.apply {
                        if (OcrTypeUtils.isFileType(ocrRecordBean.ocrType)) {
                            //当结果是文件时，保存内容至文本文件
                            ViewUtils.withIO {
                                // The first save of a file-type record builds the output path from
                                // the translation directory, the record name and a suffix from
                                // StringDecoder, so later saves overwrite that same file.
                                if (TextUtils.isEmpty(translateContent)) {
                                    translateContent =
                                        FileUtils.getTranslationDirectory().absolutePath +
                                                "/" + "${ocrRecordBean.recordName}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                                }
                                // The path is stored even when content is empty, but the file is
                                // written only for non-empty content.
                                if (content.isNotEmpty()) FileUtils.writeTextToFile(File(translateContent), content, false)
                            }
                        } else {
                            //当结果是文本内容时，保存内容
                            translateContent = content
                        }
                    }
                }
            }.onSuccess {
                block?.invoke()
            }.onError {
                toast(it.message)
            }
        }
    }
}
