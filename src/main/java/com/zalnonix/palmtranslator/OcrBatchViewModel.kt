/*
 * Runs OCR over a batch of page beans and reports it to observers through LiveData: loading, a
 * progress percent and the finished record. batchOcr posts loading and a starting 10%, then
 * launches one coroutine that calls ocrRepository.batchOcr, whose per-page callback feeds
 * updateProgress. After that call returns, it may also save the record before posting it.
 * cancelBatchOcr works on the job stored by the last batchOcr call. The two batchSaveImage methods
 * only launch helpers, passing this view model to them.
 */
package com.zalnonix.palmtranslator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.zalnonix.palmtranslator.ui.viewmodel.batchSaveImage
import com.zalnonix.palmtranslator.ui.viewmodel.BatchSaveImage2PdfLambda
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

open class OcrBatchViewModel(
    var localRepository: LocalRepository,
    var ocrRepository: OcrRepository
) : RecordViewModel(localRepository) {

    val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress
    /**
     * Holds only the job from the latest batchOcr call; a new call overwrites it without
     * cancelling the earlier job.
     */
    private var currentJob: Job? = null

    private val mutableProgressPercent = MutableLiveData<Int>()
    val progressPercent: LiveData<Int> = mutableProgressPercent

    val mutableRecord = MutableLiveData<RCOcrRecordBean>()
    val recordBeanLive: LiveData<RCOcrRecordBean> = mutableRecord

    private val mutableResult = MutableLiveData<RCOcrResultBean>()
    val result: LiveData<RCOcrResultBean> = mutableResult

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    fun batchOcr(
        beans1: List<RCOcrResultBean>,
        recordBean: RCOcrRecordBean? = null,
        saveRecord: Boolean = false,
        beLongInTip: Boolean = false
    ) {

        if (beans1.isNotEmpty()) {
            SensorsReporter.startTiming(beans1[0].ocrType.des)
        }

        mutableLoading.postValue(true)
        // Starts the bar at 10 before any page is done, the same floor that updateProgress keeps.
        mutableProgressPercent.postValue(10)
        // 批量识别
        val beans = ArrayList<RCOcrResultBean>()
        // Copies the caller's list, so later changes to it do not change the batch being
        // recognised.
        beans.addAll(beans1)
        // Only clears loading when the launched coroutine fails; the progress percent keeps its
        // last value.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            mutableLoading.postValue(false)
        }
        if (beans.isEmpty()) {
            toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            var record = recordBean
            val objectRecognition = beans[0].isObjectRecognition()
            // The first bean's first two components set the type and value type for the whole
            // batch.
            val (type, ocrValueType) = beans[0]
            val writeText =
                !(type == RCOcrType.Image2Word && beans.size == 1)

            val vip = AppPreferences.currentUser.isVip

            // With beLongInTip the job runs in a standalone IO scope, so it is not cancelled when
            // the view model is cleared; otherwise viewModelScope cancels it then.
            currentJob = (if (beLongInTip) {
                CoroutineScope(Dispatchers.IO)
            } else {
                viewModelScope
            }).launch(exceptionHandler) {
                // 1 识别
                val ocrRecord = ocrRepository.batchOcr(
                    beans = beans,
                    type = type,
                    writeText = writeText,
                    localRepository = localRepository,
                    ocrObject = objectRecognition,
                    saveRecord = saveRecord,
                    ocrValueType = ocrValueType,
                    currentProgress = { finish, total ->
                        updateProgress(finish, total)
                    },
                    currentUser = vip,
                    record = record
                )
                record = ocrRecord

                // 4 收藏记录
                if (saveRecord && ocrRecord.ocrType == RCOcrType.Image2Word) {
                    // Saved only when saveRecord is set and the returned record is Image2Word.
                    ocrRepository.saveRecord(viewModelScope, ocrRecord, localRepository)
                }
                mutableRecord.postValue(ocrRecord)
                // Brings the percent to its success value of 90, since finish equals total.
                updateProgress(beans.size, beans.size)
            }
        }
    }


    private fun updateProgress(finish: Int, total: Int) {
        // Maps pages done to 0–90 percent, for example 3 of 10 gives 27; 0 of 10 gives 0, which
        // the next line raises to 10.
        var progressNumber = (finish * 90f / total).toInt()
        if (progressNumber < 10) progressNumber = 10 // 至少有个10%的进度
        mutableProgressPercent.postValue(progressNumber)
    }

    fun getRecord2(): LiveData<RCOcrRecordBean> {
        return recordBeanLive
    }

    /** Saves the pages, into [record] or a new record when [newRecord]; progress in [progress], the record in [record]. */
    fun batchSaveImage(ocrResultList: MutableList<RCOcrResultBean>, record: RCOcrRecordBean? = null, newRecord: Boolean = true) {
        // Passed as a mutable holder whose element starts as record, not as the bean itself.
        val ref = Ref.ObjectRef<RCOcrRecordBean?>()
        ref.element = record
        launch { batchSaveImage(this@OcrBatchViewModel, ocrResultList, ref, newRecord) }
    }

    /** Saves the pages as a new record with its PDF, then hands the record to [block]. */
    fun batchSaveImage2Pdf(ocrResultList: List<RCOcrResultBean>, block: (RCOcrRecordBean) -> Unit) {
        launch { BatchSaveImage2PdfLambda(this@OcrBatchViewModel, ocrResultList, block)(this) }
    }

    fun cancelBatchOcr() {
        // Posts 100% and ends loading unless the job is already cancelled, which includes a job
        // that finished normally.
        currentJob?.let { currentJob ->
            if (!currentJob.isCancelled) {
                this.currentJob?.cancel(CancellationException())
                mutableProgressPercent.postValue(100)
                mutableLoading.postValue(false)
            }
        }
    }
}
