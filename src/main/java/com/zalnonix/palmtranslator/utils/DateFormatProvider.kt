/*
 * Each call builds a new SimpleDateFormat from the pattern StringDecoder.decode returns, using the
 * device's default locale.
 */
package com.zalnonix.palmtranslator.utils

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatProvider : ZeroArgFunction<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
}
