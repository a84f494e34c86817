package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class InitViewRecordLoaded(private val fragment: RCPdfImagePreViewFragment) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(p1: RCOcrRecordBean) {
        fragment.record = p1
        fragment.mDataBinding.recordName.text = fragment.record.recordName
        fragment.waterMarkState.value = fragment.record.pdfConfig.mask != null
        fragment.compressState.value = !TextUtils.isEmpty(fragment.record.pdfConfig.password)
        fragment.pdfImageVm.bindPdfConfig(fragment.record.pdfConfig, fragment.record.ocrResult)
        if (fragment.needRefresh) {
            fragment.needRefresh = false
            fragment.recordViewModel.image2Pdf(fragment.record)
        }
    }

}
