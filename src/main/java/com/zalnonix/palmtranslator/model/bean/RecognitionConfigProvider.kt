package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder


object RecognitionConfigProvider {
    fun get(@RecognitionScenes scenes: String): String {
        val builder = StringBuilder()
        // appends the decoded prefix followed by the scene name
        builder.append(StringDecoder.decode(byteArrayOf(-94, -77), byteArrayOf())).append(scenes)
        return builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
    }
}
