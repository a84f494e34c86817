/*
 * Pairs one question with its answer, both non-null strings.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class Demo(
        val question: String,
        val answer: String
) {
    /**
     * Joins a decoded prefix, the question, a decoded separator and the answer, then appends a
     * decoded suffix.
     */
    override fun toString(): String = StringBuilder().also {
        it.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(question).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(
                answer
        )
    }.append(StringDecoder.decode(byteArrayOf(95), byteArrayOf())).toString()
}
