/*
 * Passes a clicked item's download to ActivityDialogHelper.ensureAgreed as a deferred action
 * instead of starting it directly.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ActivityDialogHelper
import com.zalnonix.palmtranslator.ItemData

/** Handler for package download in offline mode */
internal class OfflinePkgDownloadHandler(
    private val fragment: OfflineTranslateFragment
) : (ItemData, Int) -> Unit {
    override fun invoke(data: ItemData, selection: Int) {
        ActivityDialogHelper.ensureAgreed(fragment.mActivity) {
            // The item and selection index go to downloadLanguage unchanged.
            fragment.downloadLanguage(data, selection)
        }
    }
}
