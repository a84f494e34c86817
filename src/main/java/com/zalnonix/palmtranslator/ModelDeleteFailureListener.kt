package com.zalnonix.palmtranslator

import com.belriza.assistant.manager.OfflineTranslatorManager
import com.huawei.hmf.tasks.OnFailureListener

/** Deleting a pack failed: the delete callback is told with the error. */
class ModelDeleteFailureListener(
    private val manager: OfflineTranslatorManager,
    private val modelName: String
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // The manager's current loadCallback is told. If none is set, the failure goes unreported.
        manager.loadCallback?.onResult(modelName, e)
    }
}
