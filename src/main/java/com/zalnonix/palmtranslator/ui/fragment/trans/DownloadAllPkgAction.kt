package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.PackageLoadCallback
import com.zalnonix.palmtranslator.R

/** Marks the title as checking packages and starts loading all of them */
internal class DownloadAllPkgAction(
    private val fragment: OfflineTranslateFragment
) : () -> Unit {
    override fun invoke() {
        fragment.titleTexts[fragment.getString(R.string.logging)] =
            fragment.getString(R.string.status_checking_pkgs)
        fragment.getTranslatorManager().loadPackages(
            PackageLoadCallback(this)
        )
    }
}
