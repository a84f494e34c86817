package com.zalnonix.palmtranslator

import java.security.MessageDigest

/** Keys the app derives from its data: the signature of request parameters. */
object ModelKeys {

    /** MD5 of [text] as lower-case hex, the signature a request carries. */
    fun sign(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** The name of a file before its extension, the prefix of the pieces it is cut into. */
    fun prefixFor(fileName: String): String = fileName.substringBeforeLast('.')
}
