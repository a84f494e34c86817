/*
 * Creates a share file from text through localRepository in viewModelScope and posts the result to
 * mutableShareBean.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.model.bean.RCShareType
import kotlinx.coroutines.launch

fun OCRResultViewModel.shareToPath(
    content: String?,
    name: String,
    type: RCShareType,
    fileType: String
) {
    viewModelScope.launch {
        call(true) {
            // Null content returns null early, so no file is made and mutableShareBean keeps its
            // old value.
            content ?: return@call null
            localRepository.createShareFile(name, type, content, fileType).run {
                mutableShareBean.value = this
            }
        }
    }
}
