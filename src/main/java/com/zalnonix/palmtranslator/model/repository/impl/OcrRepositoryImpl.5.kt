package com.zalnonix.palmtranslator.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.FileRequestBody
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.TextConverter
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File

class OcrRepositoryImpl(
    val fileUploader: BitmapFileSaver,
    val cacheStore: OcrRecordRepository,
    val photoRepairApi: PhotoRepairApi,
    val textConverter: TextConverter
) : BaseRepository(), OcrRepository {

    override suspend fun oldPhotoRepair(bean: RCOcrResultBean) {
        val originalBitmap = getOriginalBitmap(bean)
        if (originalBitmap.width <= 32 || originalBitmap.height <= 32) {
            throw OcrException(20021)
        }

        val downsizedBitmap = BitmapUtils.instance.scaleWithMaxWidthAndHeight(originalBitmap, 2048, 2048)
            ?: throw OcrException(20011)

        val path = fileUploader.saveBitmap(downsizedBitmap)
        bean.cropFile = path.absolutePath

        val filePath = FileUtils.instance.stripDirectoryPrefix(bean.cropFile)

        val ticketResponse = safeApiCall {
            photoRepairApi.oldPhotoRepair(filePath, FileRequestBody(File(bean.displayImage), null))
        }

        val downloadUrlResponse = pollPhotoRepairTaskState(90, 2500, ticketResponse.task_id)
        if (downloadUrlResponse?.isSuccess == true) {
            bean.downloadFile = imageDownloadAsFile(downloadUrlResponse.video_url)
        } else {
            throw OcrException(20012)
        }
    }

    override suspend fun paintBWPhoto(bean: RCOcrResultBean) {
        val originalBitmap = getOriginalBitmap(bean)
        val shortest =
            if (originalBitmap.width < originalBitmap.height) originalBitmap.width else originalBitmap.height
        val longest =
            if (originalBitmap.width > originalBitmap.height) originalBitmap.width else originalBitmap.height
        val ratio = longest / shortest.toFloat()

        if (shortest < 10 || ratio > 4) {
            throw OcrException(20011)
        }

        val downsizedBitmap = BitmapUtils.instance.scaleWithMaxWidthAndHeight(originalBitmap, 5000, 5000)
            ?: throw OcrException(20011)

        val path = fileUploader.saveBitmap(downsizedBitmap)
        bean.cropFile = path.absolutePath

        // Crops above 5 MB are shrunk before upload
        if (path.length() > 5242880L) {
            ViewUtils.runIo {
                val cropBitmap = BitmapFactory.decodeFile(path.absolutePath) ?: return@runIo
                var quality = 90
                while (path.length() > 5242880L && quality > 10) {
                    path.outputStream().use { cropBitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                    quality -= 10
                }
                bean.cropFile = path.absolutePath
            }
        }

        val filePath = FileUtils.instance.stripDirectoryPrefix(bean.cropFile)

        val dataFile = FileRequestBody(File(bean.displayImage), null)
        val photoRepair = photoRepairApi.colorizePhoto(filePath, dataFile)

        val bitmap = BitmapUtils.instance.getBitmapFromBase64(photoRepair.image)

        val path2 = fileUploader.saveBitmap(bitmap)
        bean.downloadFile = path2.absolutePath
    }
}
