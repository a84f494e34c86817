/*
 * Delegates conversion to DocConverter, then returns outPath unchanged.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.DocConverter

suspend fun txtToWord(path: String, outPath: String): String {
    DocConverter.convert(path, outPath)
    return outPath
}
