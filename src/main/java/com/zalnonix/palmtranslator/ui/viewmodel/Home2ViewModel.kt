/*
 * Hands the repository to RecordViewModel and keeps its own reference plus an observable list of
 * records.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class Home2ViewModel(mLocalRepository: LocalRepository) :RecordViewModel(mLocalRepository){

    private val repository5:LocalRepository=mLocalRepository
    /**
     * Holds no value until a list is set or posted.
     */
    val records=MutableLiveData<List<RCOcrRecordBean>>()
}
