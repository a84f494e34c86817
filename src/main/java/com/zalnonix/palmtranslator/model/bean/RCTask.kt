/*
 * Wraps a task_id string as an RCApiData subtype; toString puts the id between two
 * StringDecoder.decode results.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCTask(
    var task_id: String
) : RCApiData() {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(task_id)
        return builder.append(StringDecoder.decode(byteArrayOf(13), byteArrayOf())).toString()
    }
}
