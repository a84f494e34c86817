/*
 * Launches in viewModelScope a save of the record's one A4 image path to the gallery, run inside
 * ViewUtils.withIO and wrapped in call, then shows a success toast.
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
 * 功  能：保存A4原图
 *
 */
fun OCRResultViewModel.saveOriginTicket(record: RCOcrRecordBean?) = viewModelScope.launch {
    call(true, ToastType.NONE) {
        record?.let {
            /**
             * The toast waits until withIO returns, and a null record skips both.
             */
            ViewUtils.withIO { ImageUtil.save2Gallery(arrayOf(it.a4Image.imagePath)) }
            showToast(ViewUtils.appContext.getString(R.string.save_success))
        }
    }
}
