package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.FileRequestBody
import com.zalnonix.palmtranslator.OcrApi
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextConverter
import com.zalnonix.palmtranslator.vTbsm3MtrjL
import com.zalnonix.palmtranslator.model.bean.RCOcrConvert
import com.zalnonix.palmtranslator.model.bean.RCOcrFileDownload
import com.zalnonix.palmtranslator.model.bean.RCUploadparBeanOld
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import java.io.File

class OcrRepositoryImpl(
    private val ocrApi: OcrApi,
    private val fileUploader: BitmapFileSaver,
    private val cacheStore: OcrRecordRepository,
    private val photoRepairApi: PhotoRepairApi,
    private val textConverter: TextConverter,
) : BaseRepository(), OcrRepository {

    // OCR 任务主流程：上传 → 轮询 → 下载结果 → 转换文本
    suspend fun handlerTask(path: String, data: RCUploadparBeanOld) : String? {
        val result = fileUploader.splitToFiles(File(path))
        val (taskId, uploadServer, uploadToken) = ocrApi.getUploadPoint(data.toRequestBody())
        result.forEachIndexed { index, file ->
            val requestBody = FileRequestBody(file, vTbsm3MtrjL.DvmvGkS(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            executeRequest { ocrApi.uploadFile(requestBody, taskId, uploadToken, uploadServer, index, result.size) }
        }
        var state = 1
        var rcOcrConvert: RCOcrConvert? = null
        while (true) {
            // Poll every 2 s for the first four attempts, every 3 s up to the tenth, then every 5 s
            var delay: Long = if (state in 1..4) 2000 else if (state in 5..10) 3000 else 5000
            runCatching {
                rcOcrConvert = ocrApi.getTaskState(taskId, 0) as RCOcrConvert
            }.onFailure { it.printStackTrace() }
            val rc = rcOcrConvert
            if (rc != null && rc?.isSuccess == true) {
                break
            }
            if (rc != null) {
                if (rc.code != 20000) {
                    throw ApiException(rc.requestUrl, rc.code)
                }
            }
            state++
            CoroutineLauncher.delay(delay)
        }
        val download = executeRequest { ocrApi.getDownload(taskId) } as RCOcrFileDownload
        val common = download.downurl
        return downloadAndConvert(common)
    }

    suspend fun pollTaskState(maxTimes: Int, interval: Long, guid: String?, tasktype: Int): RCOcrConvert? {
        var result: RCOcrConvert? = null
        if (1 <= maxTimes) {
            var ignore = 0
            while (true) {
                ignore++
                runCatching { result = ocrApi.getTaskState(guid, tasktype) as RCOcrConvert }.onFailure { it.printStackTrace() }
                val rc = result
                if (rc != null && rc?.isSuccess == true) {
                    break
                }
                if (rc != null) {
                    if (rc.code != 20000) {
                        throw ApiException(rc.requestUrl, rc.code)
                    }
                }
                CoroutineLauncher.delay(interval)
                if (ignore == maxTimes) break
            }
        }
        return result
    }
}
