package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.utils.FileUtils

suspend fun OCRResultViewModel.shareToPicAction(bean: RCOcrRecordBean, type: RCShareType) {
    call(true) {
        val path = FileUtils.resolveTimestampedPath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val s = localRepository.exportRecordImage(bean, path)
        mutableShareBean.value = RCShareBean(type, s)
    }
}
