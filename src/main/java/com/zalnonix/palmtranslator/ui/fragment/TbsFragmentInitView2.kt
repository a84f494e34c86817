/*
 * Callback that takes an OCR record bean and stores it on the fragment as mineViewModel, then
 * refreshes the result layouts, the image pager and the file content, in that order.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.FragmentTbsBinding
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class TbsFragmentInitView2(private val fragment: TbsFragment, private val dataBinding: FragmentTbsBinding)
    : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(bean: RCOcrRecordBean) {

        fragment.mineViewModel = bean
        fragment.updateResultLayouts(dataBinding)
        TbsFragment.setupImagePager(fragment)
        TbsFragment.loadFileContent(fragment)
    }
}
