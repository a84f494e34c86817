/*
 * Launches in viewModelScope a save of every OCR result's display image in a record to the gallery
 * through ImageUtil, run inside ViewUtils.withIO and wrapped in call, then shows a success toast.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.showToast
import com.zalnonix.palmtranslator.utils.ImageUtil
import kotlinx.coroutines.launch

/**
 * 功  能：保存原图到相册
 *
 */
fun OCRResultViewModel.saveOrigin2Album(record: RCOcrRecordBean?) = viewModelScope.launch {
    call(true, ToastType.NONE) {
        // A null record skips both the save and the toast.
        record?.let {
            val list = it.ocrResult.map { result -> result.displayImage }
            ViewUtils.withIO { ImageUtil.save2Gallery(list.toTypedArray()) }
            showToast(ViewUtils.appContext.getString(R.string.save_success))
        }
    }
}
