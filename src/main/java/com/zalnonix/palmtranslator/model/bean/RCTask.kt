package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper

data class RCTask(
    var task_id: String
) : RCApiData() {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(task_id)
        return ViewStringHelper.appendDecoded(byteArrayOf(13), byteArrayOf(), builder)
    }
}
