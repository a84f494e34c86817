/*
 * Runs an OcrBlock job by recognising its items in batches of five. Each batch is started
 * concurrently and fully awaited before the next one starts, and progress is posted from 10 up to
 * 90 along the way. Type-specific checks follow, then the record is saved locally and progress
 * reaches 100.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import com.zalnonix.frame.exception.AppException
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.ex.OcrException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class OcrLaunchBlock constructor(val task: OcrBlock,
    private val scope: CoroutineScope
) {
    suspend fun invokeSuspend() {
        task.viewModel.mutableProgress.postValue(10)
        // With an empty list there are no groups, so the progress division below never runs and
        // the job goes straight to the checks and the save.
        val size = task.tempList.size
        val handlerSize = Ref.IntRef()
        handlerSize.element = 0
        // split the items into groups of five that are recognised concurrently
        val group = arrayListOf<ArrayList<RCOcrResultBean>>()
        var list: ArrayList<RCOcrResultBean>? = null
        for ((index, value) in task.tempList.withIndex()) {
            // A new group starts at indexes 0, 5, 10 and so on, so 12 items give groups of 5, 5
            // and 2.
            if (index % 5 == 0) {
                list = arrayListOf()
                group.add(list)
            }
            list?.add(value)
        }
        val index = Ref.IntRef()
        index.element = 0
        group.forEach {
            val handleList = arrayListOf<Deferred<RCOcrResultBean>>()
            it.forEach {
                // All async tasks of a group are started before any is awaited, so up to five
                // recognitions run at once.
                val newTask = scope.async {
                    OcrItemTask(it, handleList, this@OcrLaunchBlock, index, handlerSize, size).invokeSuspend()
                }
                index.element++
                handleList.add(newTask)
            }
            handleList.forEach {
                // If a recognition throws, await rethrows here, and the later groups, the checks
                // and the save are all skipped.
                it.await()
                handlerSize.element++
                // recognition covers the progress range from 10 to 90
                task.viewModel.mutableProgress.postValue((handlerSize.element * 90f / size).toInt().let {
                    if (it < 10) 10 else it
                })
            }
        }

        if(task.ocrType==RCOcrType.Image2Word){
            // Only Image2Word results are merged, and a failed merge aborts the job with code
            // 10008.
            val checkResult = task.viewModel.ocrRepository.mergeWord(task.tempList,task.uniqueName)
            if(!checkResult){
                throw AppException(10008)
            }
        }

        if(task.ocrType in listOf(RCOcrType.Image2Word,RCOcrType.Image2Excel,RCOcrType.Pdf2PPT,RCOcrType.Pdf2Word,RCOcrType.Pdf2Excel,RCOcrType.Pdf2Txt,
                RCOcrType.Pdf2Html,RCOcrType.Word2Pdf,RCOcrType.Ppt2Pdf,RCOcrType.Excel2Pdf)){
            // Only the first item's downloadFile is checked. An empty value aborts the job with
            // code 20012, before anything is saved.
            if(task.tempList.isNotEmpty() && TextUtils.isEmpty(task.tempList[0].downloadFile)){
                throw OcrException(20012)
            }
        }


        // The save happens only after every item has been recognised and every check above has
        // passed.
        task.viewModel.localRepository.insertOrUpdateRecord(task.result, true, true, *task.tempList.toTypedArray())
        task.viewModel.mutableProgress.postValue(100)
    }
}
