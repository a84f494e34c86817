package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.trans.OfflineTranslateFragment

/** End of deleting the pack of [language] (row [position]): the lists are read again and [listener] is told. */
class ModelDeleteCallback(
    private val fragment: OfflineTranslateFragment,
    private val position: Int,
    private val language: ItemData,
    private val listener: DeleteResultListener
) : ModelCallback<Void> {
    override fun onResult(key: String, e: Exception?) {
        // Posted to the fragment's main handler, so the list reload and the listener run on that
        // handler's thread.
        fragment.mainHandler.post {
            // The lists are read again only on success. The listener is told either way.
            if (e == null) fragment.loadLanguageList()
            listener.onResult(e == null)
        }
    }
}
