package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.utils.LocalFileLoader
import com.zalnonix.palmtranslator.ui.fragment.ScanFragment

/** Shows [files] on the scan page's second tab. */
class SecondTabTask(private val fragment: ScanFragment, private val files: List<LocalFileLoader.FileEntry>) : Runnable {
    override fun run() {
        // Does nothing while the second tab's fragment does not exist.
        fragment.secondFileGroupFragment?.showFiles(files)
    }
}
