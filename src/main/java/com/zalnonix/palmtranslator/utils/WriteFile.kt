/*
 * Writes str as UTF-8 bytes to indexFile, appending when app is true and overwriting otherwise,
 * and returns whether the write went through. A file that does not exist is first made through
 * FileUtils.fixOverFilePath, and any exception while opening or writing returns false.
 */
package com.zalnonix.palmtranslator.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun write(indexFile: File, app: Boolean, str: String): Boolean {//app:是否流接着输出
        // A nullable local shadows the parameter so it can hold fixOverFilePath's result.
        var indexFile: File? = indexFile
        if (!indexFile!!.exists()) {
            // creates the parent directories and the file; null if that failed
            indexFile = FileUtils.fixOverFilePath(indexFile)
        }
        val file = indexFile ?: return false
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file, app)
            val bytes: ByteArray = str.toByteArray(Charsets.UTF_8)
            out.write(bytes)
            out.flush();
        } catch (e: Exception) {
            e.printStackTrace();
            return false
        } finally {
            // Closing runs on success and failure alike, and an error while closing is only
            // printed without changing the returned value.
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace();
            }
        }
        return true;
    }
