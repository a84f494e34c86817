package com.zalnonix.palmtranslator.model.repository.impl

import android.text.TextUtils
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.OcrApi
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.PhotoRepairTaskModel
import com.zalnonix.palmtranslator.model.bean.RCFileInfoBean
import com.zalnonix.palmtranslator.model.bean.RCMergeWordBody
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import kotlinx.coroutines.delay

class OcrRepositoryImpl(
    private val ocrApi: OcrApi,
    private val fileUploader: BitmapFileSaver,
    private val cacheStore: OcrRecordRepository,
    private val photoRepairApi: PhotoRepairApi
) : BaseRepository(), OcrRepository {

    suspend fun pollPhotoRepairTaskState(retryCount: Int, delayMs: Long, taskTag: String): PhotoRepairTaskModel? {
        if (0 >= retryCount) {
            return null
        }
        var index: Int = 0
        var result: PhotoRepairTaskModel? = null
        do {
            // A failed request keeps the previous result
            runCatching {
                result = photoRepairApi.getPhotoRepairResult(taskTag)
            }.onFailure {
                it.printStackTrace()
            }
            if (result?.isSuccess() == true) {
                return result
            } else if (result != null && result?.code != 100602) {
                throw OcrException(20012)
            } else {
                delay(delayMs)
            }
            index++
        } while (index != retryCount)
        return result
    }

    override suspend fun mergeWord(
        contents: ArrayList<RCOcrResultBean>,
        languageType: String
    ): Boolean {
        if (contents.isEmpty()) return false
        val token = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val files = arrayListOf<RCFileInfoBean>()
        val uploadTargets = arrayListOf<RCOcrResultBean>()
        contents.forEach { content ->
            if (content.isHaveOcr && !TextUtils.isEmpty(content.downloadUrl)) {
                uploadTargets.add(content)
                files.add(RCFileInfoBean(content.downloadUrl!!))
            }
        }
        val downloadURL: String?
        val taskTag: String?
        if (files.isEmpty()) {
            return false
        } else if (files.size == 1) {
            downloadURL = uploadTargets[0].downloadUrl
            taskTag = uploadTargets[0].taskTag
        } else {
            // Several files: merge them on the server, wait for the task, then fetch the merged file
            val body = RCMergeWordBody(token, files)
            val response = executeRequest {
                ocrApi.addMergeWordTask(body.toRequestBody())
            }
            val convert = pollTaskState(35, 1500L, response.tasktag, 1)
            downloadURL = if (convert != null && convert.isSuccess()) {
                val downLoad = executeRequest {
                    ocrApi.downLoad(response.tasktag)
                }
                downLoad.downurl
            } else {
                null
            }
            taskTag = response.tasktag
        }
        if (downloadURL.isNullOrEmpty() || taskTag.isNullOrEmpty()) {
            return false
        }
        val finalUrl = fetchResultUrl(downloadURL, languageType)
        val resultPicture = contents[0].cropFile
        val type = contents[0].ocrType
        val taskId = contents[0].recordId
        val ocrResult = RCOcrResultBean(
            taskTag = taskTag,
            downloadUrl = downloadURL,
            resultUrl = finalUrl,
            cropFile = resultPicture,
            ocrType = type,
            recordId = taskId
        )
        val builder = StringBuilder()
        contents.forEach { content ->
            if (content.isHaveOcr && !TextUtils.isEmpty(content.textContent)) {
                builder.append(content.textContent)
            }
        }
        builder.toString().let {
            ocrResult.txtContentLine = it
            ocrResult.txtContentSmart = it
        }
        contents[0] = ocrResult
        return true
    }

}
