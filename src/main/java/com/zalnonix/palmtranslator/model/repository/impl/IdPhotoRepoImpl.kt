/*
 * Prepares a local photo, uploads it to a photo service for a mask result and downloads the
 * returned image. getMask and getCustomMask both run handleOriginImage first. It reads the EXIF
 * orientation, rejects very narrow images, rescales and compresses the file to fit size limits,
 * and saves a rotated copy. buildMaskRequest then turns the texts, size, spec and color into
 * multipart fields plus a file part. Responses pass through apiCall from BaseRepository, and
 * downloadPhoto stores the result image and yields its local absolute path.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.text.TextUtils
import com.zalnonix.palmtranslator.ApiClientProvider
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.arthenica.ffmpegkit.FFmpegKit
import com.zalnonix.palmtranslator.IdPhotoRepository
import com.zalnonix.palmtranslator.ImageMagickUtil
import okhttp3.MultipartBody
import com.zalnonix.palmtranslator.PhotoApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.zalnonix.palmtranslator.StringDecoder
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
        apiService: ApiClientProvider)
    : BaseRepository(apiService), IdPhotoRepository {

    /**
     * 获取蒙版请求
     */
    private fun buildMaskRequest(firstText: String, secondText: String, width: Int = 0, height: Int = 0, file: File, spec: Int = 0, maskColor: String? = null): Pair<Map<String, RequestBody>, MultipartBody.Part> {
        // A field is added only when it is set, so blank texts, a zero spec and a null color are
        // left out of the form.
        val map = HashMap<String, RequestBody>()
        if (!TextUtils.isEmpty(firstText)) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = firstText.toRequestBody()
        }
        if (!TextUtils.isEmpty(secondText)) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = secondText.toRequestBody()
        }
        // Width and height are sent only when both are nonzero and the color is either absent or
        // equal to one decoded value, so getMask with any other color drops the size.
        if (width != 0 && height != 0 && (maskColor == null || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == maskColor)) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = width.toString().toRequestBody()
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = height.toString().toRequestBody()
        }
        if (spec != 0) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = spec.toString().toRequestBody()
        }
        if (maskColor != null) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = maskColor.toRequestBody()
        }
        val body = file.asRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
        var fileName = file.name
        // If URL-encoding fails, the exception is printed and the raw file name is kept for the
        // part.
        try {
            fileName = URLEncoder.encode(file.name, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val part = MultipartBody.Part.createFormData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fileName, body)
        return map to part
    }


    override suspend fun getCustomMask(firstText: String, secondText: String, imagePath: String, width: Int, height: Int, spec: Int): String {
        // An empty path fails with OcrException(20018) before any file work, and the processed
        // copy, not the original, is uploaded.
        if (TextUtils.isEmpty(imagePath)) throw OcrException(20018)
        val originPath = handleOriginImage(imagePath)
        val requestData = buildMaskRequest(firstText, secondText, width, height, File(originPath), spec)
        val resp = apiCall {
            api.requestCustomMask(requestData.first, requestData.second)
        }
        // photo_image may be null, in which case downloadPhoto returns an empty string instead of
        // throwing.
        return downloadPhoto(resp.photo_image)
    }

    override suspend fun resolveImageUrl(url: String): String {
        return downloader.makePrintIdPhoto(url)
    }

    override suspend fun getMask(firstText: String, secondText: String, imagePath: String, maskColor: String, width: Int, height: Int): String {
        // Same flow as getCustomMask, except the color is sent in place of spec.
        if (TextUtils.isEmpty(imagePath)) throw OcrException(20018)
        val originPath = handleOriginImage(imagePath)
        val requestData = buildMaskRequest(firstText, secondText, width, height, File(originPath), maskColor = maskColor)
        val resp = apiCall {
            api.requestMask(requestData.first, requestData.second)
        }
        return downloadPhoto(resp.photo_image)
    }

    override suspend fun getSpec(tab: Int?): SpecResp {
        return apiCall {
            // A null tab is forwarded as is, with an empty string as the second argument.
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
        // The first segment of the URL, split on a decoded separator, is handed to the saver
        // together with the request for the full URL.
        val paths = url.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (paths.isEmpty()) {
            return ""
        }
        val request = apiService.getDownloadRequest(url)
        val file = downloader.writeResponseBodyToDisk(request, paths[0], fileName)
        // A missing file after the write is reported as OcrException(20007).
        if (!file.exists()) throw OcrException(20007)
        return file.absolutePath
    }

    /**
     * Each call builds a new unique name from the cache directory, a slash, a random UUID and a
     * decoded suffix, and nothing is created on disk.
     */
    fun createTempPath(): String = StringBuilder().append(FileUtils.cacheDirectory.absolutePath).append('/').append(UUID.randomUUID())
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()

    /**
     * 压缩图像
     */
    suspend fun handleOriginImage(imagePath: String?): String {
        if (imagePath == null) throw IllegalArgumentException("Argument is null")
        var path = imagePath
        var orientationCode = 0
        try {
            // On an IOException the stack trace is printed and the code stays 0, which leaves the
            // image unrotated.
            val inputStream = BufferedInputStream(FileInputStream(imagePath))
            inputStream.use {
                orientationCode = ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var rotation = 0
        var tempPath = ""
        if (orientationCode != 0) {
            // EXIF codes map to clockwise angles, for example 6 gives 90 and 8 gives 270, while 1
            // and 2 give 0.
            rotation = when (orientationCode) {
                3, 4 -> 180
                5, 6 -> 90
                7, 8 -> 270
                else -> 0
            }
            // Codes 2, 4, 5 and 7 are the mirrored EXIF orientations, and for them tempPath holds
            // a command template that runs after saving.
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
        // The short side must be at least 0.025 of the long side, so a 40×2000 image (0.02) is
        // rejected while a 50×2000 image passes.
        if (h.toFloat() / w.toFloat() < minWidth / minHeight) {
            throw OcrException(20019)
        }
        val maxHeight = 2000f
        // A short side under 50 is enlarged, for example 40×1000 gives a scale of 1.25. Otherwise
        // a long side over 2000 is shrunk, so 4000×3000 gives 0.5.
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
            // The previous file is deleted once the scaled copy exists, so path always names the
            // newest intermediate file.
            FileUtils.deleteInternalFile(path)
            path = tempFile
        }
        val fileSize = File(path).length()
        // Files over 3 MiB are compressed toward that limit. A path with the decoded extension is
        // first rewritten at scale 1 into a new temp file.
        if (fileSize > 3145728L) {
            val isWebp = path.lowercase(Locale.ROOT).endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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

        // The final file is decoded, rotated by the EXIF angle and saved with an empty name, and
        // the path of that saved file is the result.
        val bmp = BitmapFactory.decodeFile(path)
        val rotatedBitmap = BitmapUtils.rotateBitmap(bmp, rotation)
        val parsedText = downloader.saveImageToFile(rotatedBitmap, "").absolutePath
        if (!TextUtils.isEmpty(tempPath)) {
            // For mirrored orientations the template is filled with the saved path and a fresh
            // temp path and then run through FFmpegKit, while the method still returns the saved
            // path.
            FFmpegKit.execute(tempPath.format(parsedText, createTempPath())).returnCode.value
        }
        return parsedText
    }
}
