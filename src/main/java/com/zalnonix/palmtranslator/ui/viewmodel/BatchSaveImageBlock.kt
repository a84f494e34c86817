package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.CoroutineScope
import com.zalnonix.palmtranslator.Deferred
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.async
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.local.LocalHelper
import kotlin.jvm.internal.Ref

suspend fun batchSaveImageBlock(viewModel: OcrBatchViewModel, coroutineScope: CoroutineScope, ocrResultList: MutableList<RCOcrResultBean>, record: Ref.ObjectRef<RCOcrRecordBean?>, newRecord: Boolean) : Int{
    viewModel.mutableProgress.postValue(10)
    //更新到本地记录
    val count = ocrResultList.size
    var once = 0

    var index = 0
    var oneTime : MutableList<RCOcrResultBean>? = null
    val all : ArrayList<List<RCOcrResultBean>> = arrayListOf()
    // split the results into groups of five saved concurrently
    while (index < ocrResultList.size) {
        if ((index % 5) == 0){
            oneTime = arrayListOf()
            all.add(oneTime)
        }
        oneTime?.add(ocrResultList[index])
        index++
    }
    for (one in all) {
        val jobs = arrayListOf<Deferred<Any?>>()
        for (r in one) {
            jobs.add(coroutineScope.async {
                viewModel.localRepository.saveResult(r, false)
            })
        }
        for (job in jobs) {
            job.await()
            viewModel.mutableProgress.postValue(((++once * 100f)/count).toInt().let { if (it < 10) 10 else it })
        }
    }
    if (record.element != null) {
        viewModel.localRepository.saveRecord(record.element!!, true, true, *ocrResultList.toTypedArray())
    } else if (newRecord) {
        val bean = ocrResultList[0]
        record.element = RCOcrRecordBean(
            LocalHelper.dateFormatTime(bean.type.des),
            type = bean.type,
            language = bean.language
        )
        viewModel.localRepository.saveRecord(record.element!!, true, true, *ocrResultList.toTypedArray())
    } else {
        viewModel.localRepository.saveResults(*ocrResultList.toTypedArray())
    }
    return 100
}
