/*
 * Holds one observable Boolean inside a lifecycle-aware ViewModel.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TestVm : ViewModel() {
    val booleanState = MutableLiveData<Boolean>()
}
