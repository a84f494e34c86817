package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment

/** Ends a recognition that took too long: the page may scan again. */
class CancelLoadingRunnable(private val fragment: CameraTransFragment) : Runnable {
    override fun run() {
        // Touches views, so it must run on the main thread. Clearing the flag first lets a new
        // scan start.
        fragment.isScanning = false
        fragment.mDataBinding.thumbnailView.isEnabled = true
        ViewUtils.setVisible(fragment.mDataBinding.progressBar, false)
    }
}
