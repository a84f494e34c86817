package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.PackageLoadCallback
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ZeroArgFunction

/** Marks the title as checking packages and starts loading all of them */
internal class DownloadAllPkgAction(
    val fragment: OfflineTranslateFragment
) : ZeroArgFunction<Unit> {
    override fun invoke() {
        fragment.titleTexts[fragment.getString(R.string.translate_package)] =
            fragment.getString(R.string.status_checking_pkgs)
        fragment.translatorManager.getDownloadedModels(
            PackageLoadCallback(this)
        )
    }
}
