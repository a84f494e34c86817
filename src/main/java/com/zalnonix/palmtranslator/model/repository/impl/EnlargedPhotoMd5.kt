/*
 * Computes a file's MD5 string, using the large-file hasher for files over 20971520 bytes.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.FileHasher

import java.io.File
import java.io.IOException

private fun computeEnlargedPhotoMd5(file: File): String {
    return try {
        if (file.length() > 20971520L) {
            FileHasher.md5Large(file)
        } else {
            FileHasher.md5(file)
        }
    } catch (e: IOException) {
        // Read failures are logged and yield an empty string instead of throwing.
        e.printStackTrace()
        ""
    }
}
