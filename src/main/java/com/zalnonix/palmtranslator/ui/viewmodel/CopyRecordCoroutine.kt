/*
 * Copies each target record under the destination record inside model.call, giving every copy a
 * unique name, a fresh id, the destination as parent and the current time, then re-keys its OCR
 * results to the copy and inserts them together. The destination's existing children are loaded
 * first so that names can be checked for clashes, and block runs once every copy is stored.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import java.util.UUID

internal class CopyRecordCoroutine(val model: RecordViewModel, val toRecord: RCOcrRecordBean, val targetRecords: List<RCOcrRecordBean>, val block: (() -> Unit)?) {

    internal suspend fun run() {
        model.call(true) {
            val records =
                model.repository.queryRecord(null, toRecord.id, false, "", "")

            // recordList starts with the destination's current children and grows with each copy,
            // so two targets with the same name still end up with distinct names.
            val recordList = ArrayList(records)
            targetRecords.forEach {
                val recordName = model.uniqueRecordName(
                    it.recordName, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), recordList
                )
                val newRecordId = UUID.randomUUID().toString()
                val copyRecord = it.copy(
                    recordName = recordName,
                    parentId = toRecord.id,
                    createTime = System.currentTimeMillis(),
                    id = newRecordId
                )
                recordList.add(copyRecord)
                // Copied results get fresh ids and point to the copied record
                val results = model.repository.getOcrResults(it.id)
                results.forEach { result ->
                    val newResultId = UUID.randomUUID().toString()
                    // The result objects are changed in place, so the array passed to
                    // insertOrUpdateRecord carries the new ids and recordId.
                    result.id = newResultId
                    result.recordId = copyRecord.id }

                model.repository.insertOrUpdateRecord(
                    copyRecord, false, true, *results.toTypedArray()
                )


            }




            // Runs only inside the call body, after every target has been inserted.
            block?.invoke()

        }

    }


}
