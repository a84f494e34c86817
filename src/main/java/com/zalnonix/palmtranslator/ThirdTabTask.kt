package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.utils.LocalFileLoader
import com.zalnonix.palmtranslator.ui.fragment.ScanFragment

/** Shows [files] on the scan page's third tab. */
class ThirdTabTask(private val fragment: ScanFragment, private val files: List<LocalFileLoader.FileEntry>) : Runnable {
    override fun run() {
        // Does nothing while the scan page has no third-tab fragment.
        fragment.thirdFileGroupFragment?.showFiles(files)
    }
}
