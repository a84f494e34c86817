/*
 * Holds the content of one cashier banner: a head resource id, a name, optional evaluation text
 * and up to two optional button labels. The buttons default to null when not given.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class CashierBannerModel(
        val headRes: Int,
        val name: String,
        val evaluateContent: String?,
        val btnOne: String? = null,
        val btnTwo: String? = null
) {
    /**
     * Puts a decoded label before each field in order. A null field appends as the text "null",
     * and a decoded suffix closes the string.
     */
    override fun toString(): String = StringBuilder().also {
        it.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(headRes).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(name).append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(evaluateContent).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(btnOne).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(btnTwo)
    }.append(StringDecoder.decode(byteArrayOf(-62), byteArrayOf(-21, 69))).toString()
}
