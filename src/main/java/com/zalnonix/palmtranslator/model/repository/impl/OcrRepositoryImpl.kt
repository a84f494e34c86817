package com.zalnonix.palmtranslator.model.repository.impl

import android.util.Log
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.FileRequestBody
import com.zalnonix.palmtranslator.HttpClient
import okhttp3.MediaType.Companion.toMediaType
import com.zalnonix.palmtranslator.OcrApi
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextConverter
import com.zalnonix.palmtranslator.ApiClientProvider
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import com.zalnonix.palmtranslator.model.bean.RCOcrConvert
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCUploadparBeanOld
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File

class OcrRepositoryImpl(
    private val httpClient: HttpClient,
    private val ocrApi: OcrApi,
    private val fileUploader: BitmapFileSaver,
    private val cacheStore: OcrRecordRepository,
    private val photoRepairApi: PhotoRepairApi,
    private val textConverter: TextConverter,
    apiClientProvider: ApiClientProvider
) : BaseRepository(apiClientProvider), OcrRepository {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override suspend fun longQuickocr(par: RCOcrResultBean): RCOcrBean {
        val resultType = par.ocrType
        par.longPicture = true
        var ocrResultType = when (resultType) {
            RCOcrType.ExcelReciPhoneQuickOcr -> RCFileType.XLS
            RCOcrType.WordOcr -> RCFileType.DOCX
            else -> RCFileType.TXT
        }
        val croppedFile = File(par.cropFile)
        val files = fileUploader.splitFile(croppedFile)
        var bdocrtyp = when (resultType) {
            RCOcrType.HandWriteOcr -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        var uploadparbean = RCUploadparBeanOld(
            ocrType = bdocrtyp,
            filename = FileUtils.getUploadFileName(croppedFile.name),
            oriext = ocrResultType.suffix
        )
        val requestBody = uploadparbean.toRequestBody()
        val uploadPoint = ocrApi.getUploadPoint(requestBody)

        val (tasktag, bdocrtaskArr, uploadurl) = uploadPoint

        for ((index, file) in files.withIndex()) {
            val imageFormat = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val fileBody = FileRequestBody(file, imageFormat.toMediaType())
            safeCall {
                ocrApi.uploadFile(uploadurl, tasktag, bdocrtaskArr, index, files.size, fileBody)
            }
        }

        // Poll the conversion result until it succeeds or the attempts run out
        var ocrConvertBean: RCOcrConvert? = null
        for (index in 1..35) {
            val delayDurationMillis = if (index < 3) 1000L else 2000L
            try {
                ocrConvertBean = ocrApi.queryConvert(tasktag, 1)
            } catch (e: Throwable) {
                Log.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
            }
            if (ocrConvertBean?.isSuccess == true) {
                break
            }
            CoroutineLauncher.delay(delayDurationMillis)
        }
        val ocr = RCOcrBean()
        if (ocrResultType == RCFileType.TXT && ocrConvertBean != null) {
            ocr.tasktag = tasktag
            ocr.txtcontent = ocrConvertBean?.txtcontent ?:""
            return ocr
        }
        val download = safeCall {
            ocrApi.getFileDownload(tasktag)
        }
        ocr.tasktag = tasktag
        ocr.downurl = download.downurl
        return ocr
    }

}
