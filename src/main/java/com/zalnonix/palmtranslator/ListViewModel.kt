/*
 * Holds two lists of ItemData, results and history, each as a MutableLiveData with a read-only
 * LiveData view of the same object.
 */
package com.zalnonix.palmtranslator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel

class ListViewModel (): BaseViewModel(){
    val mutableResults = MutableLiveData<List<ItemData>>()
    val results: LiveData<List<ItemData>> = mutableResults
    val mutableHistory = MutableLiveData<List<ItemData>>()
    val history: LiveData<List<ItemData>> = mutableHistory



}
