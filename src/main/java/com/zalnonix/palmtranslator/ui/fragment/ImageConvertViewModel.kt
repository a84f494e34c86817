/*
 * Holds the OCR repository used by conversions and exposes conversion progress as read-only
 * LiveData backed by a mutable field.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.OcrRepository

class ImageConvertViewModel(val ocrRepository: OcrRepository) : BaseViewModel() {
    val progressData = MutableLiveData<Int>()
    val progress: LiveData<Int> = progressData
}
