/*
 * Adds two coroutine actions on viewModelScope to the batch OCR view model: reloading a stored
 * record by its id, and saving one image path to the gallery and then running a caller callback.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.utils.ImageUtil
import kotlinx.coroutines.launch

class ImageCountViewModel(localRepository: LocalRepository, ocrRepository: OcrRepository) :
    OcrBatchViewModel(localRepository, ocrRepository) {
    // 从历史中加载数据
    fun loadData(bean: RCOcrRecordBean) {
        viewModelScope.launch {
            // Passes false to call, unlike save2Album, which uses call's default; only the id of
            // bean is used.
            call(false) {
                getRecordById(bean.id)
            }
        }
    }

    fun save2Album(path: String, block: () -> Unit) {
        viewModelScope.launch {
            call {
                ImageUtil.save2Gallery(arrayOf(path))
                // block runs after save2Gallery returns, inside the same call, so the caller is
                // notified only once the save step has finished.
                block.invoke()
            }
        }
    }
}
