/*
 * Loads, saves and deletes OCR records through a LocalRepository, each in a coroutine launched on
 * viewModelScope and wrapped in the inherited call helper. Loaded records are published through
 * mutableRecords for observers.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import kotlinx.coroutines.launch

class RCIDListFragment {

    inner class IDListViewModel : BaseViewModel() {
        private var repository3 = LocalRepository()
        var mutableRecords = MutableLiveData<List<RCOcrRecordBean>>()

        /**
         * The list arrives asynchronously, and mutableRecords is set only in the onSuccess branch,
         * so observers see nothing new until that branch runs.
         */
        fun getRecordsByOcrType(ocrType: RCOcrType) {
            viewModelScope.launch {
                call { repository3.getRecordsByType(ocrType) }.onSuccess {
                    mutableRecords.value = it
                }
            }
        }

        /**
         * block defaults to a no-op, so callers pass one only when they need to react after the
         * save.
         */
        fun updateRecord(
            ocrRecordBean: RCOcrRecordBean,
            block:()->Unit = {}) {
            viewModelScope.launch {
                call { ViewUtils.saveRecord(repository3, ocrRecordBean) }
                // Runs after the save has finished
                block()
            }
        }

        /**
         * The single record is wrapped in an array for deleteRecords, and nothing is republished
         * afterwards, so mutableRecords keeps the old list until getRecordsByOcrType runs again.
         */
        fun deleteRecordById(ocrRecordBean: RCOcrRecordBean) {
            viewModelScope.launch {
                call { repository3.deleteRecords(arrayOf(ocrRecordBean)) }
            }
        }
    }
}
