package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ui.view.CustomToggleButton

class TbsFragmentInitView3(private val fragment: TbsFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mineViewModel?.firstResult?.let { result ->
            result.downloadFile = it
            fragment.viewModel.updateResult(result, null)
            fragment.mineViewModel?.let {
                fragment.mDataBinding.toggleTab.selectTab(CustomToggleButton.Tab.LEFT)
                fragment.refreshContent()
            }
        }

    }

}
