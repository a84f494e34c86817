package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper

data class Demo(
        val question: String,
        val answer: String
) {
    override fun toString(): String = ViewStringHelper.appendDecodedAndBuild(byteArrayOf(95), byteArrayOf(), StringBuilder().also {
        it.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(question).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(
                answer
        )
    })
}
