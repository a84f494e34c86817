/*
 * Extracts the entries of the zip archive f into destFile, then writes destFile's absolute path
 * into unzipDir if destFile is a non-empty file. Entries whose names start with a decoded prefix
 * are printed and skipped. The rest go to FileShareHelper.extractEntry, and a false return from it
 * stops extraction early. The archive is closed in a finally block whatever happens during
 * extraction.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.FileShareHelper
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import java.util.ArrayList
import java.util.zip.ZipFile
import kotlin.jvm.internal.Ref

internal suspend fun unzipAndRecord(
    f: File?,
    destFile: File,
    unzipDir: Ref.ObjectRef<String?>,
) {
    if (null != f && null != destFile) {
        // The same list goes to every extractEntry call in either loop, so all entries share it.
        val dirTmp = ArrayList<File>()
        val zipFile = ZipFile(f)
        val entries = zipFile.entries()
        try {
            // The two loops differ only in where skipped names are printed (stderr here, stdout
            // below) and in the extra prefix check below.
            if (FileShareHelper.isEnabled(null)) {
                while (entries.hasMoreElements()) {
                    val zipEntry = entries.nextElement()
                    val name = zipEntry.name
                    if (name.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        System.err.println(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + name + StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        continue
                    }
                    // A false result stops the loop, and the remaining entries are not extracted.
                    if (!FileShareHelper.extractEntry(
                            destFile,
                            dirTmp,
                            zipFile,
                            zipEntry,
                            name
                        )
                    ) {
                        break
                    }
                }
            } else {
                while (entries.hasMoreElements()) {
                    val zipEntry = entries.nextElement()
                    val name = zipEntry.name
                    if (name.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        println(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + name + StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        continue
                    }
                    val entryPrefix: String? = null
                    // entryPrefix is null, so orEmpty() gives an empty prefix that every name
                    // starts with, and each entry not skipped above reaches extractEntry.
                    if (name.startsWith(entryPrefix.orEmpty())) {
                        if (!FileShareHelper.extractEntry(
                                destFile,
                                dirTmp,
                                zipFile,
                                zipEntry,
                                name
                            )
                        ) {
                            break
                        }
                    }
                }
            }
        } finally {
            // This runs even if reading or extracting an entry throws, so the archive handle is
            // released.
            zipFile?.close()
        }

    }
    // This check runs even when f is null, so a non-empty destFile that already exists still sets
    // unzipDir.
    if (FileUtils.isNonEmptyFile(destFile)) {
        unzipDir.element = destFile.absolutePath
    }
}
