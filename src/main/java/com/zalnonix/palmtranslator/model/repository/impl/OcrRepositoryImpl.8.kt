package com.zalnonix.palmtranslator.model.repository.impl

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.FileRequestBody
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextConverter
import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.MediaTypeFactory
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import kotlin.math.max
import kotlin.math.min

class OcrRepositoryImpl(
    val fileUploader: BitmapFileSaver,
    val cacheStore: OcrRecordRepository,
    val photoRepairApi: PhotoRepairApi,
    val textConverter: TextConverter
) : BaseRepository(), OcrRepository {
    /*
     * Camera-scan OCR flow: filters, rotates and crops a photo, recognises it
     * (text OCR or object recognition) and fills the result bean.
     */
    override suspend fun ocrResultCameraScan(
        bean: RCOcrResultBean,
        isNeedDown: Boolean,
        langDir: String
    ): RCOcrResultBean {
        var bmp = BitmapUtils.getBitmapFromPath(bean.originalFile)

        val width = bmp.width
        val height = bmp.height

        if (bean.isObjectRecognition) {
            if (width > height) {
                if (width > 4000 || height < 30)
                    throw OcrException(20011)
            } else {
                if (height > 4000 || width < 30)
                    throw OcrException(20011)
            }
        } else {
            if (width <= 30 || height <= 30)
                throw OcrException(20008)
        }

        val filterType = bean.filter
        bmp = BitmapUtils.filterBitmap(filterType, bmp)

        val rotateAngle = bean.rotate
        bmp = BitmapUtils.rotateBitmap(bmp, rotateAngle)

        val cropAll = bean.isCropAll
        val points = bean.points
        val cropPoints =
            BitmapUtils.getCropPoints(bmp, cropAll, points)
        bmp = BitmapUtils.cropBitmap(bmp, cropPoints)

        val needResize = (width >= 4096 || height >= 4096)
        val min = min(width, height)
        val max = max(width, height)
        val ratio = max * 1.0f / min
        val resize = needResize || ratio >= 10
        var newFile = fileUploader.saveBitmap(bmp)

        // Large or very elongated images are recognised via buildOcrBean, others via quickOcr
        val size = newFile.length()
        val needUpload = resize || size >= 2.5 * 1024 * 1024
        val ocrType = bean.ocrType
        val langType = bean.langType
        val originalFile = bean.cropFile
        var targetFile = newFile.absolutePath

        if (bean.isObjectRecognition) {
            // Images over 3 MB are compressed before recognition
            if (newFile.length() > 3 * 1024 * 1024) {
                val newFilePath = FileUtils.createRandomFilePath()
                if (ImageMagickUtil.getInstance().compressImage(
                        newFile.absolutePath,
                        3 * 1024 * 1024L,
                        newFilePath
                    )
                ) {
                    newFile = File(newFilePath)
                }
            }

            val poType = when (ocrType.ordinal) {
                18 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                19 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                21 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                22 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val image = FileRequestBody(
                newFile,
                MediaTypeFactory.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            val response = photoRepairApi.recognizeImage(poType, image = image)

            targetFile = newFile.absolutePath
            bean.cropFile = targetFile

            bean.fileType = RCFileType.TXT
            if (response.data.isNotEmpty()) {
                bean.objectRecognitionScene = poType
                bean.objectRecognitionResult = response.data
            }
        } else {
            bean.cropFile = targetFile
            var result =
                if (needUpload) {
                    buildOcrBean(bean)
                } else {
                    val lineBreaks = bean.isVerticalWords
                    quickOcr(ocrType, langType, newFile, lineBreaks)
                }

            val wordpostion = result.wordpostion
            val imagesize = result.imagesize
            val downurl = result.downurl

            var downloadFile = ""
            if (isNeedDown) {
                downloadFile = this.downloadFile(downurl, langDir)
            }

            val taskid = result.tasktag
            val txtcontentLines = result.txtcontent
            val txtcontentSmart = result.smartText

            //计算结果文件类型
            when (ocrType.ordinal) {
                0 -> bean.fileType = RCFileType.XLS
                1 -> bean.fileType = RCFileType.DOC
                else -> bean.fileType = RCFileType.TXT
            }

            bean.taskTag = taskid
            bean.downloadUrl = downurl

            targetFile = newFile.absolutePath
            bean.cropFile = targetFile
            bean.downloadFile = downloadFile
            bean.txtContentLine = txtcontentLines!!.trim()
            bean.txtContentSmart = txtcontentSmart!!.trim()
            if (wordpostion != null) bean.wordsPosition = wordpostion
            if (imagesize != null) bean.imageSize = imagesize
        }
        FileUtils.deleteFile(originalFile)

        LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(ocrType.points, ocrType.des))
        return bean
    }

}
