/*
 * Holds the two repositories that FixOldVersionAction uses and exposes progress and loading as
 * read-only LiveData over mutable backing fields.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

class PdfTransformResultDecryptionViewModel(val localRepository: LocalRepository, val ocrRepository: OcrRepository) :
    RecordViewModel(localRepository) {
    val mutableProgress = MutableLiveData<Int>()
    /**
     * Observers see only this read-only view; values are written through mutableProgress.
     */
    val progress: LiveData<Int> = mutableProgress
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    // Old versions' records get their result made again (see FixOldVersionAction)
    fun fixOldVersion(record: RCOcrRecordBean) {
        // Runs the action in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { FixOldVersionAction(this@PdfTransformResultDecryptionViewModel, record).invoke() }
    }


}
