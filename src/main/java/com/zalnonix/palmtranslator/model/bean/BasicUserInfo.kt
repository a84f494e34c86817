/*
 * Holds a user's gender code and birthday. Gender defaults to 0, which reads as the fallback
 * label.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class BasicUserInfo(
        var gender: Int? = 0,
        var birthday: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())
) {
    val sex: String
        get() = when (gender) {
            1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

    /**
     * Builds the text as a decoded prefix, the gender, a decoded separator, the birthday, then a
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder().also {
        it.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(gender).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }.append(birthday).append(')').toString()


}
