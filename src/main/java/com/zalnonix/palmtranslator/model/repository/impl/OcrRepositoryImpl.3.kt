package com.zalnonix.palmtranslator.model.repository.impl

import android.text.TextUtils
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.FileRequestBody
import com.zalnonix.palmtranslator.HttpClient
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import okhttp3.RequestBody
import com.zalnonix.palmtranslator.RequestBodyFactory
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextConverter
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class OcrRepositoryImpl(
    val httpClient: HttpClient,
    val fileUploader: BitmapFileSaver,
    val ocrRecordRepository: OcrRecordRepository,
    val photoRepairApi: PhotoRepairApi,
    val textConverter: TextConverter
) : BaseRepository(), OcrRepository {

    override suspend fun ocrImage(path: String, langCode: String): RCOcrBean {
        return safeCall {
            val file = File(path)
            if (!file.exists()) {
                return@safeCall RCOcrBean()
            }
            val body = FileRequestBody(
                file,
                RequestBodyFactory.MediaTypeFactory.toMediaType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            return@safeCall httpClient.requestOcr(
                RCOcrType.ImportImageOcr.ocr,
                langCode,
                file.name,
                0,
                docFlag = 2,
                typeSetting = 0,
                body = body
            )
        }
    }

    override suspend fun fuzzyFaceRepair(bean: RCOcrResultBean) {
        val sourceImage = handleCorpOptions(bean)

        if (sourceImage.width < 32 || sourceImage.height < 32) {
            throw OcrException(20011)
        }

        val scaledBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(sourceImage, 2048, 2048)
            ?: throw OcrException(20011)

        val cropFile = fileUploader.saveToJpegFile(scaledBitmap)
        bean.cropFile = cropFile.absolutePath

        // Crops above 3 MB are shrunk before upload
        if (cropFile.length() > 3 * 1024 * 1024) {
            withContext(Dispatchers.IO) {
                compressCropFile(cropFile, bean)
            }
        }

        // do face repair
        val filePath = FileUtils.stripDirectoryPrefix(bean.cropFile)
        val file = File(bean.displayImage)
        val repairedImage = photoRepairApi.clearPhoto(
            filePath,
            FileRequestBody(file, null)
        )

        val repairedBitmap =
            BitmapUtils.getBitmapFromBase64(repairedImage.image)
        val downloadFile = fileUploader.saveToJpegFile(repairedBitmap)
        bean.downloadFile = downloadFile.absolutePath
    }

    suspend fun quickocr(
        ocrtype: RCOcrType,
        langtype: RCLangType,
        file: File,
        isVerticalWords: Boolean
    ): RCOcrBean {

        val body: RequestBody = FileRequestBody(
            file,
            RequestBodyFactory.MediaTypeFactory.toMediaType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
        val isoutfile: Int = when (ocrtype) {
            RCOcrType.XlsOcr -> RCFileType.XLS.type
            RCOcrType.PdfOcr -> RCFileType.DOCX.type
            RCOcrType.DocxOcr -> RCFileType.DOCX.type
            else -> RCFileType.TXT.type
        }

        return safeCall {
            httpClient.requestOcr(
                if (TextUtils.isEmpty(ocrtype.ocr)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else ocrtype.ocr,
                langtype.value,
                file.name,
                isoutfile,
                docFlag = if (ocrtype == RCOcrType.CameraWords || ocrtype == RCOcrType.ImportImageOcr || ocrtype == RCOcrType.HandWriteOcr || ocrtype == RCOcrType.CameraScan)
                    2
                else
                    0,
                typeSetting = if (isVerticalWords) 1 else 0,
                body = body
            )
        }
    }
}
