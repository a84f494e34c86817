/*
 * Applies a newly loaded OCR record to the fragment. It stores the record and then refreshes the
 * result layouts, the image pager and the file content, in that order.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.TbsFragmentBinding
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

internal class TbsFragmentInitViewLambda(private val fragment: TbsFragment, private val dataBinding: TbsFragmentBinding): OneArgFunction<RCOcrRecordBean, Unit> {
    override operator fun invoke(it: RCOcrRecordBean) {
        // The record is assigned first because the following calls take no record argument.
        fragment.record = it
        fragment.updateResultLayouts(dataBinding)
        fragment.setupImagePager()
        fragment.loadFileContent()
    }
}
