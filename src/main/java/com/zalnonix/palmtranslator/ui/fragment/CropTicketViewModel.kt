/*
 * Keeps the latest saved OCR record. Other code in this class writes it through the mutable
 * resultData, and observers read it through the read-only result view.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class CropTicketViewModel(val localRepository: LocalRepository)
    : BaseViewModel() {
    val resultData = MutableLiveData<RCOcrRecordBean>()
    val result: LiveData<RCOcrRecordBean> = resultData
}
