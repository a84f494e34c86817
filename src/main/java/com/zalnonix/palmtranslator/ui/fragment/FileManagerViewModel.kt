/*
 * Loads a directory listing for a path through LocalRepository on the view model's coroutine scope
 * and exposes it read-only as LiveData, with each setSDFile call replacing the previous list.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCFileBean

import kotlinx.coroutines.launch

class FileManagerViewModel(val mLocalRepository: LocalRepository) : BaseViewModel() {
    private val mutableFiles: MutableLiveData<ArrayList<RCFileBean>> = MutableLiveData()
    val files: LiveData<ArrayList<RCFileBean>> = mutableFiles
    fun setSDFile(path: String) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope launches on the main dispatcher.
            mutableFiles.value = mLocalRepository.getFiles(path)
        }
    }
}
