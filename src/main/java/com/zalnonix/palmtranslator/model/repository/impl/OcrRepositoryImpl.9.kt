package com.zalnonix.palmtranslator.model.repository.impl

import com.arthenica.ffmpegkit.FFmpegKit
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.repository.impl.ImageStorage
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.TextConverter
import com.zalnonix.palmtranslator.saveBitmapToAbsoluteJPG
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCUploadparBeanOld
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class OcrRepositoryImpl (
    private val cacheStore: OcrRecordRepository, private val fileUploader: ImageStorage,
    private val textConverter: TextConverter
) : BaseRepository(), OcrRepository {
    companion object {
        //最大文件限制 50M
        private const val MAX_FILE_SIZE = 50 * 1024 * 1024
        //视频文件最大限制 200M
        private const val VIDEO_MAX_LIMIT = 200 * 1024 * 1024
    }

    override suspend fun uploadFileForOcr(
        filePath: String,
        crop: String
    ): String {
        val file = File(filePath)
        if (file.length() > MAX_FILE_SIZE) {
            throw OcrException(20009)
        }
        //唯一名称
        val uniqueFileName = FileUtils.instance.generateUniqueFileName(file.name)
        val uploadParams = RCUploadparBeanOld(dstfilename = uniqueFileName)
        uploadParams.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        uploadParams.fileversion = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        uploadParams.outputfileextension = crop
        return handlerTask(filePath, uploadParams)
    }

    /**
     * 提取视频中音频
     * @param videoPath 视频文件路径
     * @param progress 进度回调
     */
    override suspend fun extractAudioFromVideo(videoPath: String, progress: ((Int) -> Unit)?): String {
        progress?.invoke(10)
        val cacheDir = FileUtils.instance.getCacheDirectory()
        val fileSuffix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val outPath = File(cacheDir, "${UUID.randomUUID()}$fileSuffix").absolutePath
        var ffmpegCommand = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(-34, 114), byteArrayOf(-5, 1))
        ffmpegCommand = String.format(ffmpegCommand, videoPath, outPath)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!LibraryFilesChecker.checkAllLibs()) {
            throw OcrException(20028)
        }
        var rc = 0
        withContext(Dispatchers.IO) {
            rc = FFmpegKit.execute(ffmpegCommand).returnCode.value
        }
        if (rc != 0) {
            //错误
            throw OcrException(20014)
        }
        //判断文件大小
        if (File(outPath).length() > VIDEO_MAX_LIMIT) {
            progress?.invoke(100)
            throw OcrException(20015)
        }
        progress?.invoke(100)
        return outPath
    }

    suspend fun handlerDownload(url: String?, fileName: String): String {
        if (url.isNullOrEmpty()) return ""
        val split = url.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (split.isEmpty()) return ""
        //最终请求的API
        val downloadRequest = apiService.getDownloadRequest(url)
        val file = fileUploader.saveDownload(downloadRequest, split[0], fileName)
        if (!file.exists()) {
            throw OcrException(20007)
        }
        return file.absolutePath
    }

    override suspend fun saveImageTransCropFile(bean: RCOcrResultBean): String {
        val bitmapCorp = handleCorpOptions(bean)

        if (bitmapCorp.width < 32 || bitmapCorp.height < 32) {
            throw OcrException(20011)
        }
        var newPath: String = ""
        val compressedBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(bitmapCorp, 2048, 2048)
            ?: throw OcrException(20011)

        val saveFile = fileUploader
            .saveBitmapToAbsoluteJPG(compressedBitmap)
        newPath = saveFile.absolutePath
        //判断大小
        if (saveFile.length() > 1024 * 1024) {
            withContext(Dispatchers.IO) {
                newPath = BitmapUtils.compressImageFile(saveFile)
            }
        }
        return newPath
    }


}
