/*
 * Puts a loaded package list into offlinePkgNVm and refreshes it. If the fragment was opened from
 * main and the list has entries, it then passes DownloadAllPkgAction to the agreement check.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ActivityDialogHelper
import com.zalnonix.palmtranslator.ItemData
import com.zalnonix.palmtranslator.R

/** Handler for package list loading completion */
internal class PackageListLoadedHandler(
    private val fragment: OfflineTranslateFragment
) : (List<ItemData>) -> Unit {
    override fun invoke(packages: List<ItemData>) {
        // An empty list sets a waiting title and clears titleNVm.hasItems, and is still passed to
        // setData below.
        if (packages.isEmpty()) {
            fragment.titleTexts[fragment.getString(R.string.translate_package)] =
                fragment.getString(R.string.status_waiting)
            fragment.titleNVm.hasItems = false
        }
        val selection = OfflineTranslateFragment.DEFAULT_INDEX
        fragment.offlinePkgNVm.setData(packages)
        fragment.offlinePkgNVm.refresh()
        
        if (fragment.openedFromMain && packages.isNotEmpty()) {
            ActivityDialogHelper.ensureAgreed(fragment.mActivity, DownloadAllPkgAction(fragment))
        }
    }
}
