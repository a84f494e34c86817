package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.DeleteResultListener

/** One pack of the delete-all run is handled (deleted or not): its count comes off the run's latch. */
class RemoveLanguageCallback(private val task: TitleDVmLatchTask) : DeleteResultListener {
    override fun onResult(success: Boolean) {
        // This also counts down on failure, so whoever waits on the latch goes on once every pack
        // has answered.
        task.latch.countDown()
    }
}
