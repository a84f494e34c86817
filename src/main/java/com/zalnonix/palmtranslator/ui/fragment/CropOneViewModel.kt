/*
 * Runs image-processing, counting, area-measure and OCR jobs on viewModelScope, saves each outcome
 * as a record through LocalRepository, and exposes that record, a pass-through result and a
 * loading flag as LiveData. Most paths follow the same order. They build an RCOcrRecordBean named
 * by LocalHelper.dateFormatTime from the type's des and insert it together with the result bean.
 * They then push the record to record, and several also post a PointConsumption event carrying the
 * type's points and des. oldPhotoRepair, imageCount, measureArea and ocr keep their coroutine in
 * job so cancel can stop it, while saveBitmap2Pdf and saveResult are not tracked.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.ListUtils
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class CropOneViewModel(
    var mLocalRepository: LocalRepository,
    var mOcrRepository: OcrRepository,
) : BaseViewModel() {

    /**
     * Receives the saved record once a job has stored it, so observers react only after
     * insertOrUpdateRecord has run.
     */
    private val recordLiveData = MutableLiveData<RCOcrRecordBean>()
    val record: LiveData<RCOcrRecordBean> = recordLiveData

    /**
     * Set only on the PhotoZoomPro path of oldPhotoRepair, where the bean is handed back
     * unchanged.
     */
    private val resultLiveData = MutableLiveData<RCOcrResultBean>()
    val result: LiveData<RCOcrResultBean> = resultLiveData

    /**
     * Set by hand inside the jobs, separately from the loading argument each method passes to
     * call.
     */
    private val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loading

    /**
     * Each tracked launch overwrites this reference, so cancel reaches only the most recently
     * started job.
     */
    private var job: Job? = null

    /**
     * Clears the loading flag at once instead of waiting for the cancelled coroutine to finish.
     */
    fun cancel() {
        job?.cancel()
        loading.value = false
    }

    fun oldPhotoRepair(ocrResultBean: RCOcrResultBean) {
        job = viewModelScope.launch {
            call(loading = false) {
                loading.value = true
                // RemoveTheBurn uses the same repository call as OldPhotoRepair. Any other type,
                // PhotoZoomPro included, reaches the next step without a repository call.
                when (ocrResultBean.ocrType) {
                    RCOcrType.OldPhotoRepair -> mOcrRepository.oldPhotoRepair(ocrResultBean)
                    RCOcrType.PaintBlackAndWhitePhoto -> mOcrRepository.paintBWPhoto(ocrResultBean)
                    RCOcrType.FuzzyFaceRepair -> mOcrRepository.fuzzyFaceRepair(ocrResultBean)
                    RCOcrType.RemoveTheBurn -> mOcrRepository.oldPhotoRepair(ocrResultBean)
                    else -> {}
                }
                // PhotoZoomPro stops here, so it saves no record and posts no point event.
                if (ocrResultBean.ocrType === RCOcrType.PhotoZoomPro) {
                    resultLiveData.value = ocrResultBean
                    loading.value = false
                    return@call
                }
                val recordName: String = LocalHelper.dateFormatTime(ocrResultBean.ocrType.des)
                val recordBean = RCOcrRecordBean(recordName = recordName, ocrType = ocrResultBean.ocrType, cover = ocrResultBean.displayImage, childSize = 1)
                // The single result bean is turned into an array and spread into the vararg
                // parameter.
                mLocalRepository.insertOrUpdateRecord(recordBean, true, true, *ListUtils.asList(ocrResultBean).toTypedArray())
                recordLiveData.value = recordBean
                // The with block brings points and des of the ocrType into scope for the event.
                with(ocrResultBean.ocrType){
                    LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.PointConsumption(points = points, name = des));
                }
                loading.value = false
            }.exception?.let {
                loading.value = false
            }
        }
    }

    /**
     * The record goes to the callback instead of to record, and the job is not stored, so cancel
     * does not stop it.
     */
    fun saveBitmap2Pdf(ocrResultBean: RCOcrResultBean, block: (RCOcrRecordBean) -> Unit) {
        viewModelScope.launch {
            // 保存图片
            call(loading = true) {
                val recordBean = mLocalRepository.saveImage(ocrResultBean, true)
                val pdfConfig = recordBean.pdfConfig
                val filePath = LocalPicToPDF.images2Pdf(recordBean.ocrResult, pdfConfig, recordBean.recordName)
                // A null path from images2Pdf is stored as an empty string.
                pdfConfig.pdfPath = filePath.orEmpty()
                recordBean.pdfConfig = pdfConfig
                // The record is saved again after pdfPath is set, so the stored copy carries the
                // PDF location.
                mLocalRepository.updateRecord(recordBean, false)
                block(recordBean)
            }
        }
    }

    fun imageCount(ocrResultBean: RCOcrResultBean, modelBean: ModelManager.ModelBean) {
        job = viewModelScope.launch {
            call(loading = false) {
                val recordName: String = LocalHelper.dateFormatTime(ocrResultBean.ocrType.des)
                //保存结果图
                val resultFiles = mLocalRepository.translateText(recordName, ocrResultBean, modelBean)

                val recordBean = RCOcrRecordBean(recordName = recordName, ocrType = ocrResultBean.ocrType,
                        cover = ocrResultBean.displayImage, childSize = 1)

                ocrResultBean.downloadFile = resultFiles.first
                ocrResultBean.textContent = resultFiles.second
                // Unlike oldPhotoRepair, this path attaches the result list to the record before
                // inserting it.
                recordBean.ocrResult = ListUtils.asList(ocrResultBean)
                mLocalRepository.insertOrUpdateRecord(recordBean, true, true, *ListUtils.asList(ocrResultBean).toTypedArray())

                recordLiveData.value = recordBean
                loading.value = false

                with(ocrResultBean.ocrType){
                    LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.PointConsumption(points = points, name = des));
                }
            }.exception?.let {
                loading.value = false
            }
        }
    }

    fun measureArea(ocrResultBean: RCOcrResultBean ) {
        job = viewModelScope.launch {
            call(loading = false) {
                val recordName: String = LocalHelper.dateFormatTime(ocrResultBean.ocrType.des)
                val recordBean = RCOcrRecordBean(recordName = recordName, ocrType = ocrResultBean.ocrType,
                        cover = ocrResultBean.displayImage, childSize = 1)
                // The user's selected content becomes the text stored with the record.
                ocrResultBean.textContent = ocrResultBean.selectContent
                FileUtils.run {
                    // The file named by AreaMeasure.ocr in the app directory is moved to a name
                    // that starts with recordName. downloadFile then points at that destination
                    // path.
                    val originFile = File(getAppDirectory(), RCOcrType.AreaMeasure.ocr)
                    val destFile = File(getAppDirectory(), "$recordName${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                    originFile.renameTo(destFile)
                    ocrResultBean.downloadFile = destFile.absolutePath
                }
                recordBean.ocrResult = ListUtils.asList(ocrResultBean)
                mLocalRepository.insertOrUpdateRecord(recordBean, true, true, *ListUtils.asList(ocrResultBean).toTypedArray())

                recordLiveData.value = recordBean
                loading.value = false

                with(ocrResultBean.ocrType){
                    LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.PointConsumption(points = points, name = des));
                }
            }.exception?.let {
                loading.value = false
            }
        }
    }

    fun ocr(ocrResultBean: RCOcrResultBean, recordBean: RCOcrRecordBean?) {
        job = viewModelScope.launch {
            call {
                val newResultBean = mOcrRepository.ocrResultCameraScan(ocrResultBean, false, "")
                // Two cases stop the job without saving anything. One is object recognition with
                // an empty result list. The other is no text lines when the picture is not a long
                // picture. Both end timing as failed, show a toast and clear loading.
                when {
                    newResultBean.isObjectRecognition() -> {
                        if (newResultBean.objectRecognitionResult.isEmpty()) {
                            SensorsReporter.finishTiming(ocrResultBean.ocrType.des, false)
                            toastRes(R.string.cannot_identified)
                            loading.value = false
                            return@call
                        }
                    }
                    TextUtils.isEmpty(newResultBean.txtContentLine) && !ocrResultBean.isLongPicture -> {
                        SensorsReporter.finishTiming(ocrResultBean.ocrType.des, false)
                        toastRes(R.string.cannot_identified_this_pic)
                        loading.value = false
                        return@call
                    }
                }
                SensorsReporter.finishTiming(ocrResultBean.ocrType.des)
                // Destructuring takes the first two component values of newResultBean as ocrType
                // and langType.
                val (ocrType, langType) = newResultBean
                // A given recordBean is copied so its other fields stay, with a fresh name,
                // langtype and createTime. Without one, a new record is built from the OCR type
                // and language.
                val saveRecord = recordBean?.copy(recordName = LocalHelper.dateFormatTime(ocrType.des),
                        langtype = langType, createTime = System.currentTimeMillis())
                        ?: RCOcrRecordBean(recordName = LocalHelper.dateFormatTime(ocrType.des), ocrType = ocrType,
                                langtype = langType)
                // The new result bean, not the original, is stored with the record.
                mLocalRepository.insertOrUpdateRecord(saveRecord, true, true, newResultBean)
                recordLiveData.value = saveRecord
                loading.value = false
            }.exception?.let {
                loading.value = false
            }
        }
    }

    /**
     * The record returned by saveImage is used as the block's result, and onSuccess publishes it
     * to record.
     */
    fun saveResult(ocrResultBean: RCOcrResultBean, isCreateRecord: Boolean) {
        viewModelScope.launch {
            call(loading = true) {
                val recordBean = mLocalRepository.saveImage(ocrResultBean, isCreateRecord)
                recordBean
            }.onSuccess {
                recordLiveData.value = it
            }
        }
    }
}
