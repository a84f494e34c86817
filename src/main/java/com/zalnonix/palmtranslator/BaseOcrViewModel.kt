package com.zalnonix.palmtranslator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException

open class BaseOcrViewModel(
    var mLocalRepository: LocalRepository,
    var mOcrRepository: OcrRepository
) : RecordViewModel(mLocalRepository) {

    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress
    private var currentJob: Job? = null

    private val mutableProgressPercent = MutableLiveData<Int>()
    val progressPercent: LiveData<Int> = mutableProgressPercent

    private val mutableRecord = MutableLiveData<RCOcrRecordBean>()
    val record: LiveData<RCOcrRecordBean> = mutableRecord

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
        mutableProgressPercent.postValue(10)
        // 批量识别
        val beans = ArrayList<RCOcrResultBean>()
        beans.addAll(beans1)
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            mutableLoading.postValue(false)
        }
        if (beans.isEmpty()) {
            toast(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
        } else {
            var record = recordBean
            val objectRecognition = beans[0].isObjectRecognition()
            val (type, ocrValueType) = beans[0]
            val writeText =
                !(type == RCOcrType.Image2Word && beans.size == 1)

            val vip = AppPreferences.currentUser.isVip()

            currentJob = launch(
                coroutineExceptionHandler = exceptionHandler,
                scope = if (beLongInTip) {
                    BackgroundDispatchers
                } else {
                    viewModelScope
                }
            ) {
                // 1 识别
                val ocrRecord = mOcrRepository.batchOcr(
                    beans = beans,
                    type = type,
                    writeText = writeText,
                    localRepository = mLocalRepository,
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
                if (saveRecord && ocrRecord.type == RCOcrType.Image2Word) {
                    mOcrRepository.saveRecord(viewModelScope, ocrRecord, mLocalRepository)
                }
                mutableRecord.postValue(ocrRecord)
                updateProgress(beans.size, beans.size)
            }
        }
    }


    private fun updateProgress(finish: Int, total: Int) {
        var progressNumber = (finish * 90f / total).toInt()
        if (progressNumber < 10) progressNumber = 10 // 至少有个10%的进度
        mutableProgressPercent.postValue(progressNumber)
    }

    fun getRecord2(): LiveData<RCOcrRecordBean> {
        return record
    }

    fun cancelBatchOcr() {
        currentJob?.let { currentJob ->
            if (!currentJob.isCancelled) {
                this.currentJob?.cancel(CancellationException())
                mutableProgressPercent.postValue(100)
                mutableLoading.postValue(false)
            }
        }
    }
}
