/*
 * Loads one record from the repository inside call and writes it to recordData only when the call
 * succeeds.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

/**
 * 根据ID获取记录
 */
internal suspend fun RecordViewModel.getRecordByIdTask(
    id: String,
    isLite: Boolean,
    listIds: List<String>
) {
    call { repository.getRecordById(id, isLite, listIds) }
        .onSuccess { recordData.value = it }
}
