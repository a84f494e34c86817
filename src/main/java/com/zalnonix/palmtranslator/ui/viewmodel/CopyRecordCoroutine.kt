package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import java.util.UUID

internal class CopyRecordCoroutine(val model: RecordViewModel, val toRecord: RCOcrRecordBean, val targetRecords: List<RCOcrRecordBean>, val block: (() -> Unit)?) {

    internal suspend fun run() {
        model.call(true) {
            val records =
                ViewUtils.getRecordsById(model.repository, null, toRecord.id, false, null, null)

            val recordList = ArrayList(records)
            targetRecords.forEach {
                val recordName = model.uniqueRecordName(
                    it.recordName, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), recordList
                )
                val newRecordId = UUID.randomUUID().toString()
                val copyRecord = it.copy(
                    recordName = recordName,
                    parentId = toRecord.id,
                    recordTime = System.currentTimeMillis(),
                    id = newRecordId
                )
                recordList.add(copyRecord)
                // Copied results get fresh ids and point to the copied record
                val results = model.repository.getResults(it.id)
                results.forEach { result ->
                    val newResultId = UUID.randomUUID().toString()
                    result.id = newResultId
                    result.recordId = copyRecord.id }

                model.repository.saveResults(
                    copyRecord, false, true, *results.toTypedArray()
                )


            }




            block?.invoke()

        }

    }


}
