/*
 * Copies existing files, or writes a bitmap as a JPEG, into the directory given by
 * FileUtils.dcimDirectoryPath, then passes the new paths to MediaScannerConnection so they are
 * indexed for the gallery. Both methods create that directory when it is absent and return where
 * the output landed: a list of copied paths, or a single path or null.
 */
package com.zalnonix.palmtranslator.utils

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import com.hd.trans.ui.base.TransInit
import android.util.Base64
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtil {

    suspend fun save2Gallery(path: Array<String>): ArrayList<String> {
        val newPaths = arrayListOf<String>()
        // An empty input returns the empty list before the directory is checked or created.
        if (path.isEmpty()) return newPaths
        val db: File = File(FileUtils.dcimDirectoryPath)
        if (!db.exists()) db.mkdir()
        for (srcPath in path) {
            if (!srcPath.isNullOrEmpty()) {
                // Each copy keeps its source's file name, so two sources with the same name map to
                // the same target path.
                val file = File(db, FileUtils.getNameFromPath(srcPath))
                // Only targets whose copy reports success are collected and later scanned.
                if (copyFile(srcPath, file.absolutePath)) {
                    newPaths.add(file.absolutePath)
                }
            }
        }
        // The scanner is called only when at least one copy succeeded.
        if (newPaths.isNotEmpty()) {
            MediaScannerConnection.scanFile(ViewUtils.application, newPaths.toTypedArray(), null, null);
        }
        return newPaths
    }

    suspend fun saveSourcePhotoToAlbumDir(mbitmap: Bitmap): String? {
        val path = FileUtils.dcimDirectoryPath

        val dirFile = File(path)

        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }

        // The file name is the current time formatted with a pattern from StringDecoder in the
        // default locale.
        val sdf: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode(Base64.decode("6IP1SBIt6PG4P73Yx9R7l3M=", Base64.DEFAULT), byteArrayOf()), Locale.getDefault())
        val fileNamePrefix = sdf.format(Date(System.currentTimeMillis()))

        val fileName = StringBuilder().append('/').append(fileNamePrefix).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()

        var fos: FileOutputStream? = null
        // result starts as the full target path and is set to null if opening, compressing or
        // flushing throws, so a null return means the save failed.
        var result: String? = dirFile.toString() + fileName
        try {
            fos = FileOutputStream(result)
            // Quality 100 requests the least JPEG compression.
            mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()

            result = null
        } finally {

            try {
                fos?.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // The bitmap is recycled whether or not the write succeeded, so the caller must not
            // use it after this call.
            mbitmap?.recycle()
        }
        if (!result.isNullOrEmpty()) {
            MediaScannerConnection.scanFile(
                TransInit.getTransApplicationContext(),
                arrayOf<String>(result!!),
                null,
                null
            );
        }

        return result
    }
}
