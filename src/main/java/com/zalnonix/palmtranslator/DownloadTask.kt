package com.zalnonix.palmtranslator

import com.belriza.assistant.data.OfflineConstant
import com.belriza.assistant.manager.OfflineTranslatorManager
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel
import java.util.concurrent.CountDownLatch

/**
 * Downloads the queued language models one after another; each end is reported to the download
 * callback, and a downloaded pack moves to the downloaded set.
 */
class DownloadTask(private val manager: OfflineTranslatorManager) : Runnable {
    override fun run() {
        // Downloads run one at a time. The next starts only after the previous has ended.
        while (manager.queue.isNotEmpty()) {
            val code = manager.queue[0]
            // The model being downloaded is always the head of the queue.
            manager.currentKey = code
            val model = MLLocalTranslatorModel.Factory(code).create()
            val done = CountDownLatch(1)
            manager.manager.downloadModel(model)
                .addOnSuccessListener {
                    val item = OfflineConstant.getLanguageInfo(code)
                    manager.haveDownloadPackage.add(item)
                    manager.haveDownloadPackageCode.add(code)
                    manager.notDownloadPackage.removeAll { it.code == code }
                    manager.downloadCallback?.onResult(code, null)
                    done.countDown()
                }
                .addOnFailureListener {
                    manager.downloadCallback?.onResult(code, it)
                    done.countDown()
                }
            // Blocks this thread until the success or failure listener has counted down.
            done.await()
            // A code leaves the queue only after its download has ended, on success or failure, so
            // a failed pack is not retried here.
            manager.queue.remove(code)
        }
        // Sent only after the queue has emptied.
        manager.listener?.onDownloadingChanged(false)
    }
}
