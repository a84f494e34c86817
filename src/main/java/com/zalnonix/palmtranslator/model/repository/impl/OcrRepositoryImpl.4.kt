package com.zalnonix.palmtranslator.model.repository.impl

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.OcrApi
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextConverter
import com.zalnonix.palmtranslator.runInScope
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrConvert
import com.zalnonix.palmtranslator.model.bean.RCOcrFileDownload
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCUploadPointPar
import com.zalnonix.palmtranslator.model.bean.RCUploadparBeanOld
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.TransformInterfaceDataProvider
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 文件转换实现类
 *
 */
class OcrRepositoryImpl(
    @JvmField val ocrApi: OcrApi,
    @JvmField val bitmapFileSaver: BitmapFileSaver,
    @JvmField val ocrRecordRepository: OcrRecordRepository,
    @JvmField val photoRepairApi: PhotoRepairApi,
    @JvmField val converter: TextConverter
) : BaseRepository(), OcrRepository {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override suspend fun quickTransform(
        filePath: String,
        title: String?,
        ocrType: RCOcrType,
        outputName: String,
        fileType: RCFileType?,
        fromLanguage: String?,
        toLanguage: String?,
        pages: List<Int>?,
        pdfOptions: List<PdfOptionsBean>?,
        progress: ((Int) -> Unit)?
    ): List<RCOcrResultBean> {
        var localPath = ""
        var outputPath = ""
        val list = arrayListOf<RCOcrResultBean>()
        var content = ""
        var taskTag: String? = ""
        var downUrl: String? = null
        // these types are converted without the upload and polling flow
        when (ocrType.ordinal) {
            23 -> {
                val outputFile = "${FileUtils.getOutputDir().absolutePath}${File.separator}$outputName"
                val outputFiles = ArrayList<String>()
                runInScope {
                    list.addAll(converter.convertLocal(ocrType, filePath, title, outputFile, outputFiles, progress))
                }
            }
            63 -> {
                runInScope {
                    list.addAll(converter.convertText(ocrType, filePath, title, outputName))
                }
            }
            64 -> {
                runInScope {
                    val (text, path) = converter.mergePdf(pdfOptions, outputName)
                    content = text
                    localPath = path
                }
            }
            65 -> {
                runInScope {
                    val (text, path) = converter.splitPages(filePath, title, pages)
                    content = text
                    localPath = path
                }
            }
            66 -> {
                runInScope {
                    val (text, path) = converter.convertFile(filePath, title, outputName)
                    content = text
                    localPath = path
                }
            }
            else -> {
                val file = File(filePath)//要转换的文件
                val parts = if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
                    val mediaFile = File(prepareMediaFile(filePath))
                    // media larger than 200 MB is rejected
                    if (mediaFile.length() > 209715200L) {
                        throw OcrException(20015)
                    }
                    bitmapFileSaver.splitFile(mediaFile)
                } else {
                    bitmapFileSaver.splitFile(file)
                }

                val uploadBean: RCUploadparBeanOld = TransformInterfaceDataProvider.fixUploadBean(
                    FileUtils.formatFileName(file.name),
                    title,
                    ocrType,
                    fromLanguage,
                    toLanguage,
                    fileType
                )
                val pointPar: RCUploadPointPar = ocrApi.uploadPoint(uploadBean.toRequestBody())
                progress?.invoke(10)
                taskTag = pointPar.tasktag
                val (taskId, uploadServer, uploadToken) = pointPar
                parts.forEachIndexed { index, part ->
                    val body = part.asRequestBody(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
                    )
                    requestApi {
                        ocrApi.uploadPart(taskId, uploadServer, uploadToken, index, parts.size, body)
                    }
                }
                progress?.invoke(10)

                var convert: RCOcrConvert? = null
                var pollCount = 1
                val maxFastCount = 70
                val baseProgress = 10
                while (true) {
                    // poll quickly at first, then back off
                    val interval = when (pollCount) {
                        in 1..4 -> 2000L
                        in 5..10 -> 3000L
                        else -> 5000L
                    }
                    try {
                        convert = ocrApi.queryConvert(taskId, 0)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    val current = convert
                    if (current != null && current.isSuccess()) {
                        break
                    }
                    convert?.let {
                        if (it.code != 20000) {
                            throw ApiException(it.requestUrl, it.code)
                        }
                    }
                    var value = (if (pollCount > maxFastCount) {
                        (pollCount - maxFastCount) / 5 + maxFastCount
                    } else {
                        pollCount
                    }) + baseProgress
                    // progress stays below 98 until the result is downloaded
                    if (value > 97) {
                        value = 97
                    }
                    progress?.invoke(value)
                    pollCount++
                    delay(interval)
                }
                val download: RCOcrFileDownload = requestApi {
                    ocrApi.queryDownload(taskId)
                }
                progress?.invoke(98)
                downUrl = download.downurl
                //下载文件
                localPath = downloadFile(downUrl, outputName)
                progress?.invoke(99)
                when (ocrType) {
                    RCOcrType.Pdf2Html -> {
                        val zipFile = File(localPath)
                        val parent = zipFile.parent!!
                        val targetDir = File(
                            parent + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    FileUtils.getNameWithoutExtension(localPath)
                        )
                        runInScope {
                            outputPath = converter.unzip(zipFile, targetDir)
                        }
                    }
                    RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf, RCOcrType.Excel2Pdf -> {
                        list.addAll(createPdfResults(ocrType, localPath, title, outputName))
                    }
                    else -> {
                    }
                }
            }
        }

        if (list.isEmpty()) {
            val resultFileType = TransformInterfaceDataProvider.getFileType(ocrType)
            list.add(
                RCOcrResultBean(
                    ocrType,
                    type = resultFileType,
                    title = "",
                    taskTag = taskTag,
                    downUrl = downUrl,
                    localPath = localPath,
                    outputPath = outputPath,
                    filePath = filePath,
                    content = content
                ).apply {
                    if (fromLanguage != null) {
                        setFromLanguage(fromLanguage)
                    }
                    if (toLanguage != null) {
                        setToLanguage(toLanguage)
                    }
                })
        }
        progress?.invoke(100)
        LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(
            RCEvent.PointConsumption(
                ocrType.points,
                ocrType.des
            )
        )
        return list
    }

}
