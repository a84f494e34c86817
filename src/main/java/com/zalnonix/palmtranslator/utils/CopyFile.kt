/*
 * Copies the file at oldPath byte for byte to newPath and returns true only after the whole source
 * has been read through. A missing source or an IOException returns false.
 */
package com.zalnonix.palmtranslator.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

//拷贝文件
suspend fun copyFile(oldPath: String, newPath: String): Boolean {
    var result = false
    try {
        val oldFile = File(oldPath)
        if (oldFile.exists()) { //文件存在时
            val inputStream = FileInputStream(oldPath) //读入原文件
            val file = FileOutputStream(newPath)
            val buffer = ByteArray(1444)
            var byteRead: Int
            // read returns -1 at end of stream, and writing only byteRead bytes keeps a short last
            // chunk from copying leftover buffer bytes.
            while (inputStream.read(buffer).also { byteRead = it } != -1) {
                file.write(buffer, 0, byteRead) //写入新文件
            }
            inputStream.close()
            result = true
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return result
}
