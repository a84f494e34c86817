/*
 * Runs on the executor and goes through each listed offline package: two packages picked by name
 * are kept, and every other one is passed to removeLanguageModel with a callback that holds this
 * task and its latch.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.StringDecoder
import java.util.concurrent.CountDownLatch

class TitleDVmLatchTask(
    val outer: TitleDVmDownloadTask,
    val latch: CountDownLatch
) : Runnable {
    override fun run() {
        val items = outer.outerInvoker.outer.outer.outer.offlinePkgDVm.getItemList()
        for (lc in items) {
            if (lc.name == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                lc.name == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
                // Kept packages still count down, so they fill their share of a latch sized to the
                // package count.
                latch.countDown()
            else
                outer.outerInvoker.outer.outer.outer.removeLanguageModel(
                    lc,
                    RemoveLanguageCallback(this)
                )
        }
    }
}
