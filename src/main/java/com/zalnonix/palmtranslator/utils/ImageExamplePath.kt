/*
 * Returns the absolute path of a file in FileUtils.getFilesDirectory(), named by
 * StringDecoder.decode, rebuilt each call.
 */
package com.zalnonix.palmtranslator.utils

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

import java.io.File

object ImageExamplePath : ZeroArgFunction<String> {
    override fun invoke(): String = File(FileUtils.getFilesDirectory(), StringDecoder.decode(byteArrayOf(), byteArrayOf())).absolutePath
}
