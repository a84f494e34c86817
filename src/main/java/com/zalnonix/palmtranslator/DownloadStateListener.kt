package com.zalnonix.palmtranslator

/** Told when the offline translator starts downloading its queue of packs and when the queue is done. */
interface DownloadStateListener {
    /**
     * DownloadTask passes false once its queue is empty.
     */
    fun onDownloadingChanged(downloading: Boolean)
}
