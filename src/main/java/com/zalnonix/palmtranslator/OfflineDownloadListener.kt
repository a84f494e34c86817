package com.zalnonix.palmtranslator

import com.belriza.assistant.manager.OfflineTranslatorManager

/** Told of each language pack that [dialog] waits for; closes the dialog when the last queued pack is done. */
class OfflineDownloadListener(private val dialog: OfflineDownloadDialog) : ModelCallback<Void> {
    override fun onResult(key: String, e: Exception?) {
        // A size of 1 or less means this was the last queued pack. Closing is posted to the
        // dialog's handler.
        if (OfflineTranslatorManager.getInstance(dialog.context).queue.size <= 1) {
            dialog.handler.post(ForwardingRunnable(dialog))
        }
    }
}
