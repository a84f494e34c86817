package com.zalnonix.palmtranslator

import com.belriza.assistant.manager.OfflineTranslatorManager
import com.belriza.assistant.data.OfflineConstant
import com.huawei.hmf.tasks.OnSuccessListener

/** A pack was deleted: it moves back to the packs still to download, and the delete callback is told. */
class ModelDeleteSuccessListener(
    private val manager: OfflineTranslatorManager,
    private val modelName: String
) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // Entries for this code leave both downloaded lists before the pack is added to the
        // not-downloaded list. This keeps it off both sides at once.
        manager.haveDownloadPackage.removeAll { it.code == modelName }
        manager.haveDownloadPackageCode.remove(modelName)
        manager.notDownloadPackage.add(OfflineConstant.getLanguageInfo(modelName))
        // A null error tells the callback the delete succeeded.
        manager.loadCallback?.onResult(modelName, null)
    }
}
