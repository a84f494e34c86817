package com.zalnonix.palmtranslator.utils

import com.zalnonix.palmtranslator.ViewUtils

object MergeRequestBeanUtil {
    val gson by lazy { ViewUtils.createGson() }
}
