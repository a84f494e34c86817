/*
 * Starts a concurrent ConvertItemJob in the given scope for every picture that has a path, then
 * awaits the jobs in launch order and collects the paths of successful outputs. If any item
 * succeeded, one usage is charged for the whole batch, progress is posted, the files are
 * media-scanned and the result is reported. Otherwise an OcrException is thrown, with a code
 * chosen by conversion type.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.media.MediaScannerConnection
import com.zalnonix.palmtranslator.ConvertReporter
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.ex.OcrException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class ConvertItemsBlock(
        internal val outer: ConvertBlock,
        private val scope: CoroutineScope) {
    suspend fun run():Unit {
        val jobs = ArrayList<Deferred<Pair<String, Boolean>>>()
        val all = outer.list.size
        var list = mutableListOf<String>()
        outer.list.forEach {
            if (it.path != null) {
                jobs.add(scope.async {
                    ConvertItemJob(it, this@ConvertItemsBlock, jobs).run()
                })
            }
        }

        for (job in jobs) {
            // await rethrows any exception the item job threw.
            val (path, result) = job.await()
            if (result) {
                list.add(path)
            }
        }
        if (list.size > 0) {
            Config.instance.decrementUsage(outer.ocrType)
            // all is at least one here, so this always posts 100.
            outer.model.progressData.postValue((100f * all / all).toInt())

            MediaScannerConnection.scanFile(ViewUtils.appContext, list.toTypedArray(), null, null)
            ConvertReporter.report(0, outer.ocrType)
        } else {
            if (outer.imageConvertType == 3)
                throw OcrException(20016)
            else if (outer.imageConvertType == 5)
                throw OcrException(20017)
            else
                throw OcrException(20012)
        }
    }
}
