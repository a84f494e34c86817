package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.ViewStringHelper

object RecognitionConfigProvider {
    fun get(@RecognitionScenes scenes: String): String {
        val builder = StringBuilder()
        // appends the decoded prefix followed by the scene name
        ViewStringHelper.appendDecoded(byteArrayOf(-94, -77), byteArrayOf(), builder, scenes)
        return ViewStringHelper.finish(byteArrayOf(), byteArrayOf(), builder)
    }
}
