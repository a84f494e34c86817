package com.zalnonix.palmtranslator.model.repository.impl

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.FileRequestBody
import com.zalnonix.palmtranslator.OcrApiService
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.RequestBodyFactory
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextConverter
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrConvert
import com.zalnonix.palmtranslator.model.bean.RCOcrFileDownload
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType
import com.zalnonix.palmtranslator.model.bean.RCUploadPointPar
import com.zalnonix.palmtranslator.model.bean.RCUploadparBeanOld
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File

class OcrRepositoryImpl constructor(
    @JvmField val ocrApi: OcrApiService,
    @JvmField val fileUploader: BitmapFileSaver,
    @JvmField val cacheStore: OcrRecordRepository,
    @JvmField val photoRepairApi: PhotoRepairApi,
    @JvmField val textConverter: TextConverter
) : OcrRepository, BaseRepository() {


    companion object {
        @JvmField
        val TAG: String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override suspend fun pdfToOffice(
        filePath: String,
        type: RCToPDFFileType,
        filePaths: ArrayList<String>,
    ): RCOcrRecordBean {
        val ocrConvertGap = 1000L
        val file = File(filePath)
        if (file.length() > 50 * 1024 * 1024) {
            throw OcrException(20009)
        }
        val files = fileUploader.splitPages(file)
        val name = file.name
        val par = RCUploadparBeanOld(
            name = FileUtils.generateUniqueFileName(name),
            filetype = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            tofiletype = type.type
        ).toRequestBody()

        val filePoint: RCUploadPointPar = ocrApi.uploadFile(par)
        val (pointId, pointKey, downUrl) = filePoint


        files.forEachIndexed { index, file ->
            val req =
                FileRequestBody(
                    file,
                    RequestBodyFactory.MediaTypeFactory.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
            apiCall {
                ocrApi.uploadPage(req, index, pointId, pointKey, downUrl, files.size)
            }
        }

        var ret: RCOcrConvert? = null
        for (count in 1..35) {
            // poll less often after the first two attempts
            val curGap = if (count < 3) {
                ocrConvertGap
            } else {
                ocrConvertGap * 2
            }
            try {
                ret = ocrApi.queryConvert(pointId, 0)
            } catch (e: Throwable) {
                Log.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
            }
            if (ret?.isSuccess() == true) break
            if (ret != null && ret.code != 20000) {
                throw ApiException(ret.requestUrl, ret.code)
            }
            CoroutineLauncher.delay(curGap)
        }

        val downFile = apiCall {
            ocrApi.downloadFile(pointId)
        } as RCOcrFileDownload

        val fileUrl = downFile.downurl
        val downPath = downloadToFile(fileUrl)

        val officeType =  when (type) {
            RCToPDFFileType.EXCEL -> {
                RCFileType.XLS
            }

            RCToPDFFileType.PPT -> {
                RCFileType.PPT
            }

            else -> {
                RCFileType.DOC
            }
        }

        val ocrType = when (type) {
            RCToPDFFileType.EXCEL -> {
                RCOcrType.Pdf2Excel
            }

            RCToPDFFileType.PPT -> {
                RCOcrType.Pdf2PPT
            }

            else -> {
                RCOcrType.Pdf2Word
            }
        }

        val recordBean =  RCOcrRecordBean(
            id = LocalHelper.dateFormatTime(ocrType.des),
            type = ocrType,
            cover = filePaths[0],
            status = 1
        ).also { record ->
            record.ocrResult = arrayListOf<RCOcrResultBean>().apply {
                filePaths.forEach {
                    add(
                        RCOcrResultBean(
                            type = ocrType,
                            fileType = officeType,
                            recordId = record.id,
                            pointKey = pointId,
                            downUrl = fileUrl,
                            downPath = downPath,
                            word = it,
                            cover = it
                        )
                    )
                }
            }
        }
        val points = ocrType.points
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(points, ocrType.des))
        return recordBean
    }

}
