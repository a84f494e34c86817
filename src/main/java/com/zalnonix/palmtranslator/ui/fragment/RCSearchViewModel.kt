/*
 * Loads OCR records from the local repository by keyword and parent id, by type, or by keyword and
 * type, and publishes each result to one shared LiveData list. Each search launches a coroutine in
 * viewModelScope and wraps the repository call in the inherited call helper. The list is written
 * only on success, so observers keep the previous list otherwise.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch

class RCSearchViewModel(private val mLocalRepository: LocalRepository) : RecordViewModel(mLocalRepository) {

    /**
     * Shared by all three searches, so whichever launched search finishes last overwrites the
     * list, not whichever was requested last.
     */
    private val mutableRecords = MutableLiveData<List<RCOcrRecordBean>>()
    val records: LiveData<List<RCOcrRecordBean>>
        get() = mutableRecords

    /**
     * 根据关键字和父id搜索
     */
    fun searchRecord(searchKey: String, parentId: String) {
        viewModelScope.launch {
            call { mLocalRepository.searchRecord(searchKey, parentId) }.onSuccess {
                mutableRecords.value = it
            }
        }
    }

    /**
     * 根据条件搜索
     */
    fun searchRecord(ocrType: RCOcrType) {
        viewModelScope.launch {
            call { mLocalRepository.getRecordsByType(ocrType) }.onSuccess {
                mutableRecords.value = it
            }
        }
    }

    /**
     * 根据条件搜索
     */
    fun searchRecord(searchKey: String, ocrType: RCOcrType) {
        viewModelScope.launch {
            call { mLocalRepository.searchRecord(searchKey, ocrType) }.onSuccess {
                mutableRecords.value = it
            }
        }
    }
}
