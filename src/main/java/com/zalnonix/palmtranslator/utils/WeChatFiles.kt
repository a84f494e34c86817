/*
 * Collects files for a category by handing a decoded name and the category's format list to
 * LocalFileLoader.loadFilesByName, and returns that result unchanged.
 */
package com.zalnonix.palmtranslator.utils

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.utils.LocalFileLoader.CategoryFormat
import com.zalnonix.palmtranslator.utils.LocalFileLoader.FileEntry

fun getWeChatFiles(category: CategoryFormat): List<FileEntry> {
    return LocalFileLoader.loadFilesByName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), category.format.toList())
}
