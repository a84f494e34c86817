/*
 * Queries the ID folders, then queries records by the first folder's id and publishes them to
 * resultList; with no folder, an empty list is published.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCRecordType

/**
 * 获取 文件夹列表
 */
internal suspend fun RecordViewModel.queryIdFolderList() {
    call {
        // Which folder counts as first depends on the order queryRecord returns.
        repository.queryRecord(RCRecordType.IDFOLDER, "", false, "", "").let {
            if (it.isEmpty()) {
                arrayListOf<RCOcrRecordBean>()
            } else {
                // 查询第一个文件夹中的记录
                repository.queryRecord(null, it.first().id, false, "", "")
            }
        }
    }.onSuccess {
        resultList.value = it
    }
}
