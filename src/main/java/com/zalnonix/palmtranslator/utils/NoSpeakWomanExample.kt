/*
 * Supplies, as a zero-argument function, whatever StringDecoder.decode returns, decoded again on
 * each call.
 */
package com.zalnonix.palmtranslator.utils

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

object NoSpeakWomanExample : ZeroArgFunction<String> {
    override fun invoke(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
