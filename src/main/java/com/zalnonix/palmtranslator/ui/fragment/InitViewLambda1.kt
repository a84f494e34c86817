/*
 * Handles a result list: it records whether the record model is loading, then navigates with the
 * list.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class InitViewLambda1(private val owner: MultipleImageOcrFragment) : (Any?) -> Unit {

    override fun invoke(list: Any?) {
        // Any non-list value fails this cast.
        val list = list as List<RCOcrResultBean>
        owner.ocrInProgress = owner.recordViewModel.loading.value == true

        owner.navigateWithResults(list, start = true)
    }
}
