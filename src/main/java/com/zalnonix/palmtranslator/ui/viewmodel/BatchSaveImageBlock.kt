/*
 * Saves OCR result images in groups of five concurrent saves and reports progress from 10 to 100
 * as each save finishes. It then stores the results under the caller's record, under a new record
 * built from the first result, or on their own. When a new record is created it is written into
 * the shared reference, which the caller reads afterwards.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import com.zalnonix.palmtranslator.OcrBatchViewModel
import kotlinx.coroutines.async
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
        // A new group starts at every fifth index, so 12 results give groups of 5, 5 and 2.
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
                viewModel.localRepository.saveImage(r, false)
            })
        }
        // Each group is fully awaited before the next group's saves start.
        for (job in jobs) {
            job.await()
            // Progress is the share of saves done, floored at 10: after 3 of 12 it is 25.
            viewModel.mutableProgress.postValue(((++once * 100f)/count).toInt().let { if (it < 10) 10 else it })
        }
    }
    if (record.element != null) {
        viewModel.localRepository.insertOrUpdateRecord(record.element!!, true, true, *ocrResultList.toTypedArray())
    } else if (newRecord) {
        val bean = ocrResultList[0]
        record.element = RCOcrRecordBean(
            LocalHelper.dateFormatTime(bean.ocrType.des),
            ocrType = bean.ocrType,
            langtype = bean.langType
        )
        viewModel.localRepository.insertOrUpdateRecord(record.element!!, true, true, *ocrResultList.toTypedArray())
    } else {
        viewModel.localRepository.saveOcrResultArray(*ocrResultList.toTypedArray())
    }
    return 100
}
