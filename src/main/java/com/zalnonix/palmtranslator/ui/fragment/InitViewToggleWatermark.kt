package com.zalnonix.palmtranslator.ui.fragment

class InitViewToggleWatermark(private val fragment: RCPdfImagePreViewFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val index = fragment.menuList.value.indexOf(PdfMenu.PdfAddWater)
        if (index != -1) {
            fragment.bottomMenuVm.getMenu(index)?.isSelect = p1
            fragment.bottomMenuVm.notifyChanged(index)
        }
    }

}
