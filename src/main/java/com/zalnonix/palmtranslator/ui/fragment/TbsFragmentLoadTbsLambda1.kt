package com.zalnonix.palmtranslator.ui.fragment

class TbsFragmentLoadTbsLambda1(private val fragment: TbsFragment) : Function1<String, Unit> {
    override fun invoke(title: String) {
        fragment.pageTitle = title
        fragment.mDataBinding.cashierViewModel.setText(title)
    }

}
