/*
 * Starts picToPdfPath on viewModelScope, so callers that are not suspending can still get a
 * record's PDF path through block.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import kotlinx.coroutines.launch

internal fun RecordViewModel.picToPdfBean(item: RCOcrRecordBean, block: ((String) -> Unit)){

    viewModelScope.launch {
        picToPdfPath(item = item, block = block)
    }
}
