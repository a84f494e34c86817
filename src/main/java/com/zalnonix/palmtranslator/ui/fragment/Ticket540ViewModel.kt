/*
 * Loads OCR records for display and pulls key/value fields out of ID-style scan results.
 * getRecordByIdAndFixPreVersion passes a record to a callback, building its A4 data through
 * createA4 when no A4 image path is stored. scanOcr picks one or two results from a record and
 * runs each through OcrRepository. It then parses their text lines into an ordered map on the A4
 * image and saves the record with all its results. Throughout, the loading LiveData goes true at
 * the start and back to false on success or failure.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.exception.AppException
import kotlinx.coroutines.delay
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class Ticket540ViewModel(
    localRepository: LocalRepository,
    var ocrRepository: OcrRepository
) : RecordViewModel(localRepository) {

    /**
     * Set to true when scanOcr starts; set back to false by the exception handler, by the end of
     * the scan block, or when call's result carries an exception.
     */
    val loading = MutableLiveData<Boolean>()
    fun getRecordByIdAndFixPreVersion(id: String, block: (RCOcrRecordBean) -> Unit) {
        launch {
            call(true) {
                val record = repository.getRecordById(id, false, ArrayList())
                if (!TextUtils.isEmpty(record.a4Image.imagePath)) {
                    block(record)
                } else {
                    // A record with an empty A4 image path gets one built from its OCR results; if
                    // createA4 returns null, the unchanged record is passed on instead.
                    val newRecord = createA4(record.ocrResult, record)
                    block(newRecord ?: record)
                }
            }
        }
    }

    fun scanOcr(recordBean: RCOcrRecordBean) {
        loading.value = true
        // Handles exceptions that escape the coroutine: it logs them, shows the AppException
        // message and clears loading so the UI does not stay in its loading state.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, e: Throwable) {

                println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e)

                toast(AppException(e).message)

                loading.value = false
            }

        }
        launch(handler) {
            val result = call {
                val startTime = System.currentTimeMillis()
                var fontResult: RCOcrResultBean? = null
                var backResult: RCOcrResultBean? = null
                val results = recordBean.ocrResult
                val ocrType = recordBean.ocrType


                // For the two ID types, three or more results skip index 0 and use indexes 1 and 2
                // as front and back; exactly two use indexes 0 and 1; fewer leave both null, so
                // nothing is scanned. Other types use index 1 when there are at least two results,
                // otherwise index 0.
                if (ocrType == RCOcrType.PapersIdForeground || ocrType == RCOcrType.PapersIdBackground) {
                    if (results.size > 2) {
                        fontResult = results[1]
                        backResult = results[2]
                    } else if (results.size == 2) {
                        fontResult = results[0]
                        backResult = results[1]
                    }
                } else {

                    if (results.size > 1) {
                        fontResult = results[1]
                    } else if (results.size == 1) {
                        fontResult = results[0]
                    }
                }
                fontResult?.let {
                    ocrRepository.ocrResultCameraScan(it, false, "")
                }
                backResult?.let {
                    ocrRepository.ocrResultCameraScan(it, false, "")
                }
                val frontContent = fontResult?.txtContentLine
                val backContent = backResult?.txtContentLine
                // LinkedHashMap keeps fields in line order; a back-side key equal to a front-side
                // key overwrites the front value.
                val info = LinkedHashMap<String, String>()
                // 提取有用的信息
                frontContent?.let {
                    // Text is split on CRLF; only lines starting with the decoded prefix count,
                    // and only the first two parts of each split become key and value.
                    it.split("\r\n").forEach { line ->
                        if (line.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            val split = line.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            if (split.size >= 2) {
                                info[split[0]] = split[1]
                            }
                        }
                    }
                }
                backContent?.let {
                    it.split("\r\n").forEach { line ->
                        if (line.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            val split = line.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            if (split.size >= 2) {
                                info[split[0]] = split[1]
                            }
                        }
                    }
                }

                recordBean.a4Image.info = info
                // Every result in the record is saved, not just the one or two that were scanned.
                repository.insertOrUpdateRecord(
                    recordBean,
                    true,
                    true,
                    *results.toTypedArray()
                )

                // keep the loading state visible for at least 2 seconds
                val span = startTime - System.currentTimeMillis() + 2000
                // span is 2000 minus the elapsed time: a scan taking 700 ms waits 2000 - 700 =
                // 1300 ms, while one taking over 2 seconds gives a negative span and no wait.
                if (span > 0) {
                    delay(span)
                }
                loading.value = false
            }
            // When the result carries an exception, the reset at the end of the block may not have
            // run, so loading is cleared here as well.
            result.exception?.let {
                loading.value = false
            }

        }
    }

}
