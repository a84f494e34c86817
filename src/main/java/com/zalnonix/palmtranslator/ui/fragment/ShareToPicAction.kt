/*
 * Builds a shareable picture from an OCR record and publishes it for the UI as a share bean.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.utils.FileUtils

/**
 * The result reaches the UI through mutableShareBean, not a return value, so callers must observe
 * that holder.
 */
suspend fun OCRResultViewModel.shareToPicAction(bean: RCOcrRecordBean, type: RCShareType) {
    call(true) {
        val path = FileUtils.makeFreshFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // puzzlePic gets the record and the new path; its result becomes the share content paired
        // with the requested type.
        val s = localRepository.puzzlePic(bean, path)
        mutableShareBean.value = RCShareBean(type, s)
    }
}
