package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ItemData

/** Handler for updating the package list in the view model */
internal class PackageListUpdateHandler(
    private val fragment: OfflineTranslateFragment
) : (List<ItemData>) -> Unit {
    override fun invoke(packages: List<ItemData>) {
        fragment.titleDVm.hasItems = packages.size > 1
        fragment.titleDVm.selection = 0
        fragment.offlinePkgDVm.setData(packages)
        fragment.offlinePkgDVm.refresh()
    }
}
