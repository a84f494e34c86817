/*
 * Moves the given records under toRecord and saves each one, renaming any record whose name would
 * clash with a record already under the target.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/*
* 将若干记录移动至toRecord下
* */
internal suspend fun RecordViewModel.moveRecord(toRecord: RCOcrRecordBean, targetRecords:List<RCOcrRecordBean>, block: (() -> Unit)?){
    call(loading = true) {
        // The target's children are loaded only once, and each moved record is added to this list,
        // so names chosen within the same batch also avoid one another.
        val subRecords:ArrayList<RCOcrRecordBean> = ArrayList(repository.queryRecord(null, toRecord.id, false, "", ""))
        for (bean in targetRecords) {
            val newRecordName = uniqueRecordName(bean.recordName, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), subRecords)
            bean.parentId = toRecord.id
            bean.recordName = newRecordName
            subRecords.add(bean)
            repository.updateRecord(bean, true)
        }
        // Runs only after every record has been updated.
        block?.invoke()
    }
}
