package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.FileShareHelper
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.launch

class RecordViewModel : BaseViewModel() {

    fun shareOriginFile(isOriginal: Boolean, ocrRecordBean: RCOcrRecordBean, block: ((path: String?) -> Unit)?) {
        viewModelScope.launch {
            call(false, block = {
                val list = ocrRecordBean.ocrResult.let {
                    val listStr: List<String>
                    if (isOriginal) {
                        listStr = it.map { ocrImgResultBean -> ocrImgResultBean.displayImage }
                    } else {
                        listStr = it.map { ocrImgResultBean -> ocrImgResultBean.downloadFile!! }
                    }
                    listStr
                }
                if (list.isNotEmpty()) {
                    if (list.size == 1) {
                        block?.invoke(list[0])
                        return@call
                    }
                    val outPath = FileUtils.makeFreshFilePath(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ocrRecordBean.recordName
                    )
                    if (FileUtils.isFileValid(outPath)) {
                        block?.invoke(outPath)
                        return@call
                    }
                    ViewUtils.executeSuspend {
                        FileShareHelper.shareFiles(list, outPath)
                    }
                    if (FileUtils.isFileValid(outPath)) {
                        block?.invoke(outPath)
                    }
                    return@call
                }
            })
        }
    }

    fun updateRecordRead(record: RCOcrRecordBean, block: (() -> Unit)?){
        viewModelScope.launch {
            call {
                ViewUtils.saveRecord(repository, record)
            }
            block?.invoke()
        }
    }

}
