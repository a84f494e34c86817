/*
 * Holds a repository and two LiveData holders, one for a record list and one for a single record.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class HomeViewModel(mLocalRepository: LocalRepository) :BaseViewModel(){
    open var repository:LocalRepository=mLocalRepository
    open val records=MutableLiveData<List<RCOcrRecordBean>>()
    /**
     * Stays null until set, and keeps only the latest record.
     */
    val latestRecord=MutableLiveData<RCOcrRecordBean>()
}
