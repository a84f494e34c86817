/*
 * Receives the result of loading the pack list and refreshes the picker on the dialog's handler.
 * On success the dialog's downloaded codes are replaced with the codes of the downloaded items; on
 * error they are left as they were. In both cases show flattens each section, followed by its
 * children, into one list for the adapter.
 */
package com.zalnonix.palmtranslator

import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalnonix.palmtranslator.ui.dialog.offline.OfflineLanguageDialog

/** The packs on the device are known: the picker marks them and lists its letter sections. */
internal class LanguageRefreshCallback(private val dialog: OfflineLanguageDialog) : PackageLoadListener {
    override fun onSuccess(downloadedModelList: List<ItemData>, notDownloadedModelList: List<ItemData>) {
        // Posted to the dialog's handler, so the codes and the adapter change on that handler's
        // thread. clear runs before the adds so no code from an earlier load remains.
        dialog.handler.post {
            dialog.downloadedCodes.clear()
            downloadedModelList.forEach { dialog.downloadedCodes.add(it.code) }
            show()
        }
    }

    override fun onError(errorCode: String, e: Exception?) {
        dialog.handler.post { show() }
    }

    private fun show() {
        val items = ArrayList<BaseNode>()
        for (section in dialog.sectionItems) {
            items.add(section)
            section.childNode?.let { items.addAll(it) }
        }
        // The adapter gets the dialog's own list object, so it sees any later change to it at the
        // next bind.
        dialog.languageAdapter.downloadedCodes = dialog.downloadedCodes
        dialog.languageAdapter.setList(items)
    }
}
