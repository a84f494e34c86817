package com.zalnonix.palmtranslator

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Packs files for sharing. */
object FileShareHelper {

    /** Zips [paths] (the ones that exist) into [outPath], each under its own name. */
    fun shareFiles(paths: List<String>, outPath: String) {
        // Creates any missing parent folders so the output stream can be opened; an existing file
        // at outPath is overwritten.
        File(outPath).parentFile?.mkdirs()
        ZipOutputStream(File(outPath).outputStream()).use { zip ->
            paths.map { File(it) }.filter { it.isFile }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(zip) }
                // Each entry is closed before the next starts. Two files with the same name make a
                // duplicate entry, which ZipOutputStream rejects with a ZipException.
                zip.closeEntry()
            }
        }
    }
}
