package com.zalnonix.palmtranslator.model.repository.impl

import android.graphics.BitmapFactory
import android.text.TextUtils
import com.zalnonix.palmtranslator.ApiClientProvider
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.CommandExecutor
import com.zalnonix.palmtranslator.ExifReader
import com.zalnonix.palmtranslator.IdPhotoRepository
import com.zalnonix.palmtranslator.ImageMagickUtil
import okhttp3.MultipartBody
import com.zalnonix.palmtranslator.PhotoApi
import okhttp3.RequestBody
import com.zalnonix.palmtranslator.StringBuilderDecoder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.SpecResp
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID

class IdPhotoRepoImpl(
        private val api: PhotoApi,
        private val downloader: BitmapFileSaver,
        private val apiService: ApiClientProvider)
    : BaseRepository(apiService), IdPhotoRepository {

    /**
     * 获取蒙版请求
     */
    private fun buildMaskRequest(firstText: String, secondText: String, width: Int = 0, height: Int = 0, file: File, spec: Int = 0, maskColor: String? = null): Pair<Map<String, RequestBody>, MultipartBody.MultipartPart> {
        val map = HashMap<String, RequestBody>()
        if (!TextUtils.isEmpty(firstText)) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ViewUtils.createTextBody(firstText)
        }
        if (!TextUtils.isEmpty(secondText)) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ViewUtils.createTextBody(secondText)
        }
        if (width != 0 && height != 0 && (maskColor == null || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == maskColor)) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ViewUtils.createTextBody(width.toString())
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ViewUtils.createTextBody(height.toString())
        }
        if (spec != 0) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ViewUtils.createTextBody(spec.toString())
        }
        if (maskColor != null) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ViewUtils.createTextBody(maskColor)
        }
        val body = ViewUtils.createFileBody(file)
        var fileName = file.name
        try {
            fileName = URLEncoder.encode(file.name, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val part = MultipartBody.MultipartPart.createFormData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fileName, body)
        return map to part
    }


    override suspend fun getCustomMask(firstText: String, secondText: String, imagePath: String, width: Int, height: Int, spec: Int): String {
        if (TextUtils.isEmpty(imagePath)) throw OcrException(20018)
        val originPath = handleOriginImage(imagePath)
        val requestData = buildMaskRequest(firstText, secondText, width, height, File(originPath), spec)
        val resp = safeApiCall {
            api.requestCustomMask(requestData.first, requestData.second)
        }
        return downloadPhoto(resp.photo_image)
    }

    override suspend fun resolveImageUrl(url: String): String {
        return downloader.makePrintIdPhoto(url)
    }

    override suspend fun getMask(firstText: String, secondText: String, imagePath: String, maskColor: String, width: Int, height: Int): String {
        if (TextUtils.isEmpty(imagePath)) throw OcrException(20018)
        val originPath = handleOriginImage(imagePath)
        val requestData = buildMaskRequest(firstText, secondText, width, height, File(originPath), maskColor = maskColor)
        val resp = safeApiCall {
            api.requestMask(requestData.first, requestData.second)
        }
        return downloadPhoto(resp.photo_image)
    }

    override suspend fun getSpec(tab: Int?): SpecResp {
        return safeApiCall {
            api.getSpec(tab, "")
        }
    }

    /**
     * 下载图片
     */
    suspend fun downloadPhoto(url: String?, fileName: String = ""): String {
        if (url == null || url.isEmpty()) {
            return ""
        }
        val paths = url.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (paths.isEmpty()) {
            return ""
        }
        val request = apiService.getDownloadRequest(url)
        val file = downloader.writeResponseBodyToDisk(request, paths[0], fileName)
        if (!file.exists()) throw OcrException(20007)
        return file.absolutePath
    }

    fun createTempPath(): String = StringBuilderDecoder.appendDecoded(byteArrayOf(), byteArrayOf(),
            StringBuilder().append(FileUtils.getCacheDirectory().absolutePath).append('/').append(UUID.randomUUID()))

    /**
     * 压缩图像
     */
    suspend fun handleOriginImage(imagePath: String?): String {
        if (imagePath == null) throw IllegalArgumentException("Argument is null")
        var path = imagePath
        val reader = ExifReader()
        try {
            val inputStream = BufferedInputStream(FileInputStream(imagePath))
            inputStream.use {
                reader.read(it, 63)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val tagId = ExifReader.ORIENTATION_TAG
        val tagAllTypeId = if (reader.tagCounts[tagId] == 0) -1 else tagId ushr 16
        val orientationExifTag = reader.getTag(tagId, tagAllTypeId)
        var rotation = 0
        var tempPath = ""
        if (orientationExifTag != null) {
            val orientation = orientationExifTag.tagId.toInt()
            val orientationExifTagAll = reader.getTag(orientation, if (reader.tagCounts[orientation] == 0) -1 else orientation ushr 16)
            val value = orientationExifTagAll?.value
            val orientationCode: Int? = when (value) {
                is LongArray -> value.map { it.toInt() }.toIntArray()
                else -> null
            }?.firstOrNull()
            rotation = when (orientationCode) {
                3, 4 -> 180
                5, 6 -> 90
                7, 8 -> 270
                else -> 0
            }
            if (orientationCode in listOf(2, 4, 5, 7))
                tempPath = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        val options = BitmapUtils.getBitmapOptions(true, imagePath)
        // w ends up as the longer side, h as the shorter side
        var w = options.outWidth
        var h = options.outHeight
        val temp: Int
        if (w < h) {
            temp = h
            h = w
            w = temp
        }

        val minWidth = 50f
        val minHeight = 2000f
        if (h.toFloat() / w.toFloat() < minWidth / minHeight) {
            throw OcrException(20019)
        }
        val maxHeight = 2000f
        val scale = when {
            h < 50 -> minWidth / h
            w > 2000 -> maxHeight / w
            else -> 1f
        }
        if (scale != 1f) {
            val tempFile = createTempPath()
            if (!ImageMagickUtil.getInstance().scaleFile(path, tempFile, scale)) {
                throw OcrException(20019)
            }
            FileUtils.deleteInternalFile(path)
            path = tempFile
        }
        val fileSize = File(path).length()
        if (fileSize > 3145728L) {
            val isWebp = path.toLowerCase(Locale.ROOT).endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (isWebp) {
                val tempFile = createTempPath()
                if (!ImageMagickUtil.getInstance().scaleFile(path, tempFile, 1f)) {
                    throw OcrException(20019)
                }
                FileUtils.deleteInternalFile(path)
                path = tempFile
            }
            val tempFile = createTempPath()
            if (!ImageMagickUtil.getInstance().compressImage(path, 3145728L, tempFile)) {
                throw OcrException(20019)
            }
            FileUtils.deleteInternalFile(path)
            path = tempFile
        }

        val bmp = BitmapFactory.decodeFile(path)
        val rotatedBitmap = BitmapUtils.rotateBitmap(bmp, rotation)
        val parsedText = ViewUtils.saveBitmap(downloader, rotatedBitmap).absolutePath
        if (!TextUtils.isEmpty(tempPath)) {
            CommandExecutor.execute(tempPath.format(parsedText, createTempPath()))
        }
        return parsedText
    }
}
