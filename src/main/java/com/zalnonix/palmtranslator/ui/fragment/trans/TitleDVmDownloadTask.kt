package com.zalnonix.palmtranslator.ui.fragment.trans

import java.util.concurrent.CountDownLatch

class TitleDVmDownloadTask(
    val outerInvoker: TitleDVmRightAction
) : Runnable {
    override fun run() {
        val size: Int = outerInvoker.outer.outer.outer.offlinePkgDVm.getItemCount()
        // One count per package; the list is reloaded once all of them are handled
        val latch = CountDownLatch(size)
        outerInvoker.outer.outer.outer.executor?.execute(TitleDVmLatchTask(this, latch))
        latch.await()
        outerInvoker.outer.outer.outer.mainHandler.postDelayed({
            outerInvoker.outer.outer.outer.loadLanguageList()
            outerInvoker.view.isEnabled = true
        }, 500)
    }
}
