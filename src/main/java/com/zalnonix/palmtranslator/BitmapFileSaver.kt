/*
 * Declares suspend operations that take bitmaps, file paths, OCR results or HTTP response bodies
 * and return files, paths or maps of paths. Every method suspends, so callers must run them inside
 * a coroutine.
 */
package com.zalnonix.palmtranslator

import android.graphics.Bitmap
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import okhttp3.ResponseBody
import java.io.File

/** The device-side work of the repositories: image files, ID photos, counting, file chunks. */
interface BitmapFileSaver {
    suspend fun saveImageToFile(bitmap: Bitmap, name: String, recycle: Boolean = false): File

    suspend fun makePrintIdPhoto(path: String): String

    /**
     * A LinkedHashMap keeps its entries in insertion order for whoever iterates the result.
     */
    suspend fun makeIdPhotos(path: String, specInfo: SpecInfo): LinkedHashMap<String, String>

    suspend fun imageCount(recordName: String, ocrResultBean: RCOcrResultBean, modelBean: ModelManager.ModelBean): Pair<String, String>

    suspend fun splitFile(file: File): ArrayList<File>

    suspend fun writeResponseBodyToDisk(body: ResponseBody, url: String, name: String): File
}
