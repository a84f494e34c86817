/*
 * A predicate over file names that makes two StringDecoder calls and then returns true for every
 * name.
 */
package com.zalnonix.palmtranslator.so

import com.zalnonix.palmtranslator.StringDecoder

object LoadSoFilesFilter: (String) -> Boolean {
    override fun invoke(fileName: String): Boolean {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return true
    }
}
