package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.StringCipher
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/*
* 将若干记录移动至toRecord下
* */
internal suspend fun RecordViewModel.moveRecord(toRecord: RCOcrRecordBean, targetRecords:List<RCOcrRecordBean>, block: (() -> Unit)?){
    call(loading = true) {
        val subRecords:ArrayList<RCOcrRecordBean> = ArrayList(_record.queryRecords(parentId = toRecord.id, recursive = false))
        for (bean in targetRecords) {
            val newRecordName = uniqueRecordName(bean.recordName, 0, StringCipher.decode(byteArrayOf(), byteArrayOf()), subRecords)
            bean.parentId = toRecord.id
            bean.recordName = newRecordName
            subRecords.add(bean)
            _record.updateRecord(bean)
        }
        block?.invoke()
    }
}
