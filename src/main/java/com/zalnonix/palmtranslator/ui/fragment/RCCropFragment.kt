/*
 * Holds a view model that takes a repository and exposes an observable, nullable list of OCR
 * results; it has no logic of its own.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class RCCropFragment {
    class CropViewModel(@JvmField val repository:LocalRepository) : BaseViewModel() {

        @JvmField
        val results = MutableLiveData<List<RCOcrResultBean>?>()

    }
}
