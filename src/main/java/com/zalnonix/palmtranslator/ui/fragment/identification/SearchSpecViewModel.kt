/*
 * Runs spec lookups against LocalRepository and exposes the results as read-only LiveData for the
 * search screen. searchByKey starts a coroutine in viewModelScope, so the work is cancelled when
 * the ViewModel is cleared.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import kotlinx.coroutines.launch

class SearchSpecViewModel(
   private val localRepository: LocalRepository
): BaseViewModel() {

    private val mutableSpecs = MutableLiveData<List<SpecInfo>>()
    val specs: LiveData<List<SpecInfo>> = mutableSpecs

    fun searchByKey(key: String) {
        viewModelScope.launch {
            call(false, ToastType.NONE) {
                // postValue lets the result arrive off the main thread. If searches overlap,
                // whichever posts last sets the list.
                mutableSpecs.postValue(localRepository.getSpecInfos(key))
            }
        }
    }

}
