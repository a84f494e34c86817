package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCPortrait (
    var result: String
) : RCApiData(){
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(),byteArrayOf())).append(result)
        // The helper appends the decoded suffix to the builder and returns the result
        return builder.append(StringDecoder.decode(byteArrayOf(-42), byteArrayOf())).toString()
    }
}
