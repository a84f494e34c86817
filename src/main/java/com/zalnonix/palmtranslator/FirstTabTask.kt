package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.utils.LocalFileLoader
import com.zalnonix.palmtranslator.ui.fragment.ScanFragment

/** Shows [files] on the scan page's first tab. */
class FirstTabTask(private val fragment: ScanFragment, private val files: List<LocalFileLoader.FileEntry>) : Runnable {
    override fun run() {
        // Nothing is shown while the page has no first file group fragment.
        fragment.firstFileGroupFragment?.showFiles(files)
    }
}
