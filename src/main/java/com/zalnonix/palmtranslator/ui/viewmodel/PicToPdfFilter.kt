/*
 * Keeps the OCR results whose displayImage path FileUtils.isNonEmptyFile accepts, in their
 * original order; an empty input gives an empty list.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.utils.FileUtils

import java.io.File

/**
 * 筛选本地图片是否存在
 */
internal fun filterExistingImages(list: List<RCOcrResultBean>): List<RCOcrResultBean> {
    return list.filter {
        FileUtils.isNonEmptyFile(File(it.displayImage))
    }
}
