package com.zalnonix.palmtranslator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnonix.palmtranslator.model.bean.RCPayWay

/** The pay way chosen in the retain dialog; the cashier takes it over when the user pays there. */
class RetainViewModel : ViewModel() {
    private val payWaySource = MutableLiveData<RCPayWay>()
    val selectedPayWay: LiveData<RCPayWay> = payWaySource

    fun setPayWay(payWay: RCPayWay) {
        // LiveData's value setter must run on the main thread. Observers get only the latest
        // choice, not each one in turn.
        payWaySource.value = payWay
    }
}
